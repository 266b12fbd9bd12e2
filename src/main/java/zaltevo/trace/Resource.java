package zaltevo.trace;

import zaltevo.shared.SharedBaseResource;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * This class provides a central location for loading String and 
 * ImageIcon resources.  All of the resources are currently loaded from 
 * a single ResourceBundle and restricted to the images from a single
 * directory.
 * 
 * Using a single resource bundle file guarantees that ResourceBundle 
 * resource access is optimized (no switching from one cached resource 
 * bundle to another).
 */
final class Resource extends SharedBaseResource
{
	/*=========================================================================== 
	 * Constant Fields 
	 *=========================================================================== */

	/**
	 * The name of the ResourceBundle required to load String objects from 
	 * text files.
	 */
	final private static String BUNDLE_NAME = "zaltevo/trace/TraceStrings";

	/**
	 * The partial path to the image directory for the classes in this class's 
	 * package.
	 */
	final private static String IMAGE_PATH = "";

	/**
	 * The default path to the directory where images are held.
	 */
	final private static String FULL_IMAGE_PATH = getImagePath (Resource.class, IMAGE_PATH); 

	/** 
	 * Prevent instantiation. 
	 */
	private Resource ()
	{
		// This class will never be instantiated, as it is only used 
		// to lookup resource information using a central location 
		// for the names of resource bundle and images directories.
	}

	/**
	 * Returns the String with the specified id from this package's resource bundle. 
	 * 
	 * @param pi_ResourceId The id for the String to load from the resource 
	 *                      bundle.  If the String can not be found, then a 
	 *                      <code>MissingResourceException</code> is thrown.
	 * @return               The String with the specified id.
	 */
	public static String getString (String pi_ResourceId)
	{
		// Resolves to the inherited two-argument getString, so the current locale applies and the
		// global bundle is the fallback.
		return getString (pi_ResourceId, BUNDLE_NAME);
	}

	/**
	 * Returns the ImageIcon with the specified id from this package's resource 
	 * bundle.
	 * 
	 * @param pi_ResourceId The id for the image to load from the resource 
	 *                      bundle.
	 * @return              The ImageIcon with the specified id in the 
	 *                      resource bundle.
	 */
	public static ImageIcon getIcon (String pi_ResourceId)
	{
		// The four-argument call resolves to the inherited getIcon, not to an overload here, so
		// icons get no global fallback on this path.
		return getIcon (Resource.class, pi_ResourceId, BUNDLE_NAME, FULL_IMAGE_PATH);
	}

	/**
	 * Returns an URL for the ImageIcon with the specified id from this 
	 * package's resource bundle, falling back on the shared resource bundle.
	 * 
	 * @param pi_ResourceId The id for the image to load from the resource 
	 *                      bundle.
	 * @return              The URL of the ImageIcon with the specified id in the 
	 *                      resource bundle.
	 */
	public static URL getIconURL (String pi_ResourceId)
	{
		// Resource.class.getSuperclass() is SharedBaseResource, so the fallback lookup is made
		// against the shared package rather than this one.
		return getIconURL (Resource.class, pi_ResourceId, BUNDLE_NAME, 
			FULL_IMAGE_PATH, Resource.class.getSuperclass (),
			GLOBAL_RESOURCE_NAME, GLOBAL_IMAGE_PATH);
	}
	
	/**
	 * Returns an URL for the ImageIcon with the specified id from this 
	 * package's resource bundle, falling back on the shared resource bundle.
	 * 
	 * @param pi_Class      The Class containing the image being requested.
	 * @param pi_ResourceId The id for the image to load from the resource 
	 *                      bundle.
	 * @return              The URL of the ImageIcon with the specified id in the 
	 *                      resource bundle.
	 */
	public static URL getIconURL (Class pi_Class, String pi_ResourceId)
	{
		// Only the first lookup uses pi_Class. The fallback class stays the superclass of Resource
		// whatever class is passed, and this package's bundle and image path are still used.
		return getIconURL (pi_Class, pi_ResourceId, BUNDLE_NAME, 
			FULL_IMAGE_PATH, Resource.class.getSuperclass (),
			GLOBAL_RESOURCE_NAME, GLOBAL_IMAGE_PATH);
	}

	/**
	 * Returns the ImageIcon with the specified id from this package's resource 
	 * bundle.
	 * 
	 * @param pi_Class The Class containing the image being requested.
	 * @param pi_ResourceId The id for the image to load from the resource 
	 *                      bundle.
	 * @return              The ImageIcon with the specified id in the 
	 *                      resource bundle.
	 */
	public static ImageIcon getIcon (Class pi_Class, String pi_ResourceId)
	{
		// Unlike getIconURL, this gives no fallback to the shared bundle.
		return getIcon (pi_Class, pi_ResourceId, BUNDLE_NAME, FULL_IMAGE_PATH);
	}

	/**
	 * Returns the character with the specified id in this package's resource 
	 * bundle. 
	 *
	 * @param pi_ResourceId The id for the String in which the character exists.
	 * @return              The character read from the String with the 
	 *                      specified id in the resource bundle.
	 */
	public static char getChar (String pi_ResourceId)
	{
		// The name differs from the inherited getCharacter; the two-argument call falls back on
		// the global bundle.
		return getCharacter (pi_ResourceId, BUNDLE_NAME);
	}

} // End of class Resource
