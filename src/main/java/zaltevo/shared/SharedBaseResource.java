package zaltevo.shared;

import zaltevo.versioned.shared.BaseResource;

import java.util.Locale;

import javax.swing.ImageIcon;

/** 
 * This class provides a common base for subclasses that manage 
 * localized resources, falling back on the global resource bundle.
 */
public class SharedBaseResource extends BaseResource
{
	/*=========================================================================== 
	 * Constant Fields 
	 *=========================================================================== */

	/**
	 * The actual location of the global resource bundle.
	 */
	final protected static String GLOBAL_RESOURCE_BUNDLE = "zaltevo/dmv/DmvStrings";

	/** 
	 * Only subclasses may be instantiated. 
	 */
	protected SharedBaseResource()
	{
	}

	/**
	 * Returns the String with the specified id from the specified resource 
	 * bundle using the english locale. 
	 * <b>Note:</b> This should only be used for the few cases where 
	 * English is needed, such as for constructing persistent keys.
	 * 
	 * @param pi_ResourceId  The id for the String to load from the resource 
	 *                       bundle.  If the String can not be found, then a 
	 *                       <code>MissingResourceException</code> is thrown.
	 * @param pi_RBName      The name of the ResourceBundle to load.
	 * @return               The String with the specified id.
	 */
	public static String getEnglishString (String pi_ResourceId, String pi_RBName)
	{
		// The locale is fixed to English whatever getLocale returns, so keys built from the result
		// stay the same across user locales. The global bundle is passed as the fallback, as in
		// every string lookup of this class.
		return getString (pi_ResourceId, pi_RBName, Locale.ENGLISH, GLOBAL_RESOURCE_BUNDLE, true);
	}

	/**
	 * Returns the String with the specified id from the specified resource bundle. 
	 * 
	 * @param pi_ResourceId  The id for the String to load from the resource 
	 *                       bundle.  If the String can not be found, then a 
	 *                       <code>MissingResourceException</code> is thrown.
	 * @param pi_RBName      The name of the ResourceBundle to load.
	 * @return               The String with the specified id.
	 */
	public static String getString(String pi_ResourceId, String pi_RBName)
	{
		// getLocale is called on each lookup rather than being cached in this class.
		return getString (pi_ResourceId, pi_RBName, getLocale (), GLOBAL_RESOURCE_BUNDLE, true);
	}

	/**
	 * Returns the String with the specified id from the specified resource bundle. 
	 * 
	 * @param pi_ResourceId The id for the String to load from the resource 
	 *                      bundle.  If the String can not be found, then a 
	 *                      <code>MissingResourceException</code> is thrown.
	 * @param pi_RBName     The name of the ResourceBundle to load.
	 * @param pi_Locale     The locale of the String to load.
	 * @return              The String with the specified id.
	 */
	public static String getString(String pi_ResourceId, String pi_RBName, Locale pi_Locale)
	{
		// The caller's locale takes the place of getLocale; the global bundle is still the
		// fallback.
		return getString (pi_ResourceId, pi_RBName, pi_Locale, GLOBAL_RESOURCE_BUNDLE, true);
	}

	/**
	 * Returns the ImageIcon with the specified id from the specified resource 
	 * bundle, in the specified image path.
	 * 
	 * @param pi_Class      A class representative of the subclass of this 
	 *                         <code>BaseResource</code> so that the actual image 
	 *                         directory can be determined.
	 * @param pi_ResourceId The id for the image to load from the resource 
	 *                         bundle.
	 * @param pi_RBName     The name of the ResourceBundle to load.
	 * @param pi_ImagePath  The path to the image directory.
	 * @return              The ImageIcon with the specified id in the 
	 *                         specified resource bundle.
	 */
	public static ImageIcon getIcon(Class pi_Class, String pi_ResourceId, String pi_RBName, String pi_ImagePath)
	{
		// Qualified with BaseResource because an unqualified call with these argument types would
		// resolve to this method and recurse without end. No global fallback bundle is passed
		// here, unlike the string and character lookups.
		return BaseResource.getIcon (pi_Class, pi_ResourceId, pi_RBName, pi_ImagePath);
	}

	/**
	 * Returns the character with the specified id in the specified resource bundle. 
	 *
	 * @param pi_ResourceId The id for the String in which the character exists.
	 * @param pi_RBName     The name of the ResourceBundle to load.
	 * @return              The character read from the String with the 
	 *                         specified id in the resource bundle.
	 */
	public static char getCharacter(String pi_ResourceId, String pi_RBName)
	{
		// Only the bundle names are passed, so no locale is given here and the global bundle is
		// the fallback.
		return getCharacter (pi_ResourceId, pi_RBName, GLOBAL_RESOURCE_BUNDLE);
	}

} // End of class SharedBaseResource
