package zaltevo.versioned.shared;

import zaltevo.shared.SoftHashMap;
import zaltevo.trace.Trace;
import zaltevo.trace.TraceComponent;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Retrieves localized strings, icons, etc
 * <br>
 * Localized resources can be forced to a particular locale for the calling thread.
 */
public class BaseResource implements ResourceConstants {
  public static final Locale NO_LOCALE = new Locale("", "", "");
  public static final char UNKNOWN_CHAR=  '\u0000';

  protected static final String GLOBAL_RESOURCE_NAME = "zaltevo/versioned/shared/SharedStrings";
  private static final String RELATIVE_IMAGE_PATH    = "../sam/images/";  
  protected static final String GLOBAL_IMAGE_PATH    = getImagePath(BaseResource.class, RELATIVE_IMAGE_PATH);
  private static final ImageIcon MISSING_ICON;
  private static final TraceComponent MRE_TRACE_COMPONENT = Trace.getComponent(121);
  private static Map<Thread, Locale> m_LocaleLockMap;
  private static boolean m_IsForcingLocale;
  private static boolean m_LocaleLanguageSupported = Utilities.isLocaleLanguageSupported();
  private static Map m_IconCache = new SoftHashMap();
  
  static {
    MISSING_ICON = getIcon(BaseResource.class, "ICON_MISSING", GLOBAL_RESOURCE_NAME, "", null, null, null);
  }

  /**
   * Convert a relative image path into a path that will work from the jar file.
   * The caller must currently specify the project name explicitly in the path.
   * @param referenceClass
   * @param relativePath path relative to the caller
   * @return the absolute resource path
   */
  protected static String getImagePath(Class referenceClass, String relativePath) {
    String retPath = relativePath;
    
    if (retPath.length() > 0) {
      // Getting the file path from a relative path refers to the directory of the package with a "../" in it.  Instead we need to
      // append the string and then resolve up the hierarchy.
      //
      String pathWithoutParents = retPath.replaceAll("\\.\\.\\/", "");
      String packageName = referenceClass.getPackage().getName();
  
      int index = 0;
      int numPackagesBack = 0;
      while ((index = retPath.indexOf("../", index)) != -1) {
        index++;
        numPackagesBack++;
      }
  
      for (int i = 0; i < numPackagesBack; i++) {
        int packagePathIndex = packageName.lastIndexOf('.');
        if (packagePathIndex == -1) {
          packageName = "";
        } else {
          packageName = packageName.substring(0, packagePathIndex);
        }
      }
  
      String returnString = "";
      if (packageName.length() > 0) {
        returnString = returnString + "/" + packageName.replace('.', '/');
      }
  
      retPath = returnString + "/" + pathWithoutParents;
    }
    return retPath;
  }

  protected BaseResource() {}

  /**
   * Force all further resource retrievals to return English values.
   * This method also calls lockForLocale(English.)
   */
  public static void lockForEnglish() {
    lockForLocale(Locale.ENGLISH);
  }
  
  /**
   * Determines if the language of the default locale is supported.
   * @return true if the local language is supported, false otherwise
   */
  public static boolean isLocaleLanguageSupported() {
    return m_LocaleLanguageSupported;
  }

  /**
   * Force all subsequent resource retrievals of the calling thread to return resources for the provided locale.
   * Nothing is locked if the default locale's language is unsupported or the locale is the default locale.
   * Otherwise this method creates the locale map, if it does not already exist,
   * and m_IsForcingLocale is set to true.
   * @param locale the locale to force
   */
  public static synchronized void lockForLocale(Locale locale) {
    
    // Don't lock if we have an unsupported locale.
    if (!m_LocaleLanguageSupported) {
      return;
    } else if (locale == Locale.getDefault()) {
      return;
    }
    
    if (m_LocaleLockMap == null) {
      m_LocaleLockMap = new HashMap<Thread, Locale>();
    }
    
    // Add this thread and locale to the list of threads/locale locks.
    m_LocaleLockMap.put(Thread.currentThread(), locale);
    m_IsForcingLocale = true;
  }

  /**
   * Turn off the forced locale of the calling thread.
   */
  public static synchronized void unlock() {
    if (!m_IsForcingLocale) {
      // do nothing
    } else {
      if (m_LocaleLockMap.remove(Thread.currentThread()) == null) {
        // We aren't locked. Raise a warning to the trace log.
        MRE_TRACE_COMPONENT.printStackTrace(Level.WARNING, new Exception("BaseResouce#unlock - Unlocking a thread that wasn't locked, " + Thread.currentThread() + "."));
      } else if (m_LocaleLockMap.isEmpty()) {
        // Since the LockMap is empty, we can turn off forcing and set the lockmap back to null.
        m_IsForcingLocale = false;
        m_LocaleLockMap = null;
      }
    }
  }

  /**
   * @return true if the current thread is forcing English.
   */
  public static boolean isForcingEnglish() {
    return isForcingLocale(Locale.ENGLISH);
  }

  /**
   * @return true if the current thread is forcing a locale.
   */
  public static synchronized boolean isForcingLocale() {
    return m_IsForcingLocale && m_LocaleLockMap.containsKey(Thread.currentThread());
  }

  /**
   * @param locale
   * @return true if the provided locale is forced by the current thread.
   */
  public static synchronized boolean isForcingLocale(Locale locale) {
    return m_IsForcingLocale && m_LocaleLockMap.get(Thread.currentThread()) == locale;
  }

  protected static String getEnglishString(String key, String baseBundleName) {
    return getString(key, baseBundleName, Locale.ENGLISH, GLOBAL_RESOURCE_NAME, true);
  }
  protected static String getString(String key, String baseBundleName) {
    return getString(key, baseBundleName, getLocale(), GLOBAL_RESOURCE_NAME, true);
  }
  protected static String getString(String key, String baseBundleName, boolean traceOnUnfoundKey) {
    return getString(key, baseBundleName, getLocale(), GLOBAL_RESOURCE_NAME, traceOnUnfoundKey);
  }

  /**
   * Return the locale forced by the current thread, or the default locale if none is forced.
   * 
   * @return found locale
   */
  protected static synchronized Locale getLocale() {
    Locale localeFound = null;
    if (m_IsForcingLocale) {
      localeFound = m_LocaleLockMap.get(Thread.currentThread());

      if (localeFound == null) {
        // This thread holds no lock.
        localeFound = Locale.getDefault();
      }
    } else {
      localeFound = Locale.getDefault();
    }

    return localeFound;
  }

  /**
   * Get a string from the supplied resource bundle for the given locale.
   * If the key is missing there, the backup bundle is searched.
   * @param key
   * @param baseBundleName
   * @param locale
   * @param backupBundleName
   * @param traceOnUnfoundKey
   * @return The string for the provided key found within the bundle for the locale.
   * Returns empty string on error.
   */
  protected static String getString(String key, String baseBundleName, Locale locale, String backupBundleName, boolean traceOnUnfoundKey) {
    String text = "";
    ResourceBundle rb = null;
    
    if (baseBundleName == null) {
      MRE_TRACE_COMPONENT.println(Level.WARNING, "BaseResource.getString - A null resource bundle name.");
    } else if (locale == null) {
      MRE_TRACE_COMPONENT.println(Level.WARNING, "BaseResource.getString - A null locale.");
    } else {
      try {
        rb = ResourceBundle.getBundle(baseBundleName, locale);
        text = rb.getString(key);
      } catch (MissingResourceException mre) {
        // If this ResourceBundle is not the global bundle and we've been
        // provided it then check in the global bundle.
        if (backupBundleName != null && baseBundleName != backupBundleName) {
          text = getString(key, backupBundleName, locale, backupBundleName, traceOnUnfoundKey);
          
          // Trace information if the key couldn't be found in the global bundle either.
          if (text.equals("") && traceOnUnfoundKey && MRE_TRACE_COMPONENT.isTracing(Level.INFO)) {
            MRE_TRACE_COMPONENT.println(Level.INFO, "key: {0}, base: {1}, global {2}"
                ,key, baseBundleName, backupBundleName);
            MRE_TRACE_COMPONENT.printStackTrace(Level.INFO, mre);
          }
        }
      } catch(Exception e) {
        MRE_TRACE_COMPONENT.println(Level.WARNING, "Method getString() caught an exception other than missing resource!\t{0}", key);
        MRE_TRACE_COMPONENT.printStackTrace(Level.WARNING, e);
      }
    }
    
    return text;
  }

  
  /**
   * Get a text from the global resource bundle.
   */
  public static String getGlobalString(String key) {
    return getString(key, GLOBAL_RESOURCE_NAME, getLocale(), null, true);
  }

  /**
   * Get the text of a particular character from the resource bundle,
   * using the global bundle as backup.
   * @param key the key to a string
   * @param baseBundleName the identifier of the ResouceBundle from which to get the text
   * @return the first character of the string, 0 on error
   */
  protected static char getCharacter(String key, String baseBundleName) {
    return getCharacter(key, baseBundleName, GLOBAL_RESOURCE_NAME);
  }

  /**
   * Get the text of a particular character from the resource bundle,
   * using the given backup bundle.
   * 
   * @param key the key to a string
   * @param baseBundleName the identifier of the ResouceBundle from which to get the text
   * @param backupBundleName the bundle searched if the key is missing, may be null
   * @return the first character of the string, 0 on error
   */
  protected static char getCharacter(String key, String baseBundleName, String backupBundleName) {
    String str = getString(key, baseBundleName, getLocale(), backupBundleName, true);

    return str.length() > 0 ? str.charAt(0) : UNKNOWN_CHAR;
  }
  
    
  /**
   * Get a character from the global resource bundle.
   */
  public static char getGlobalChar(String key) {
    return getCharacter(key, GLOBAL_RESOURCE_NAME, null);
  }
  
  protected static ImageIcon getIcon(Class referenceClass, String key, String fileNameRBName, String relativePath) {
    return getIcon(referenceClass, key, fileNameRBName, relativePath, BaseResource.class, GLOBAL_RESOURCE_NAME, GLOBAL_IMAGE_PATH);
  }
  
  protected static ImageIcon getIcon(Class referenceClass, String key, String localFileNameRBName, String localRelativePath, 
                                     Class globalReferenceClass, String globalFileNameRBName, String globalRelativePath) {
    String cacheKey = key + localFileNameRBName;
    ImageIcon icon = (ImageIcon)m_IconCache.get(cacheKey);
    
    if (icon != null) {
      return icon;
    }

    URL url = getIconURL(referenceClass, key, localFileNameRBName, localRelativePath);
    if (url != null) {
      icon = new ImageIcon(url);
    } else if (globalReferenceClass != null && globalFileNameRBName != null && localFileNameRBName != globalFileNameRBName) {
      // Don't pass in a reference class, file, or global path as we don't want to recurse via the same checks.
      // If we don't recurse we can just return the missing icon.
      icon = getIcon(globalReferenceClass, key, globalFileNameRBName, globalRelativePath, null, null, null);
      
      if (icon == MISSING_ICON) {
        // If the values are empty strings we assume that the intent was not to show an icon
        try {
          String fileName = ResourceBundle.getBundle(localFileNameRBName, BaseResource.getLocale()).getString(key);
          if (fileName.length() == 0) {
            icon = null;
          }
        } catch (MissingResourceException e) {}
      }
    } else {
      icon = MISSING_ICON;
      if (MRE_TRACE_COMPONENT.isTracing(Level.INFO)) {
        MRE_TRACE_COMPONENT.println(Level.INFO, "BaseResource#getIcon loaded null URL for key = \"{0}\"", key);
        MRE_TRACE_COMPONENT.printStackTrace(Level.INFO, new Exception());
      }
    }
    
    // Be forewarned that if url and icon returned are/were actually null, this key will be put in the cache but an icon will not.
    m_IconCache.put(cacheKey, icon);
    
    return icon;
  }
  
  protected static URL getIconURL(Class referenceClass, String key, String fileNameRBName, String relativePath, Class globalReferenceClass, String globalFileNameRBName, String globalRelativePath) {
    URL url = getIconURL(referenceClass, key, fileNameRBName, relativePath);
    if (url == null) {
      url = getIconURL(globalReferenceClass, key, globalFileNameRBName, globalRelativePath);
    }
    return url;
  }
  
  /**
   * A convenience method to get a URL for an icon image.
   * The filename for the icon will be obtained from the fileNameRB value associated to the key.
   * In turn, the URL will be given for the path plus filename.
   * If the string of the file name is "", then null will be returned without trace.
   * If the string of the file name is found, but the file doesn't exist at the given path, then a trace is raised.
   *
   * @param referenceClass the class used to look up the resource
   * @param key the key to the resource bundle
   * @param fileNameRBName the resource bundle that holds the string value for filename only from the key
   * @param relativePath the base path for the url
   * @return the url where the filename is expected to be
   */
  protected static URL getIconURL(Class referenceClass, String key, String fileNameRBName, String relativePath) {
    URL url = null;
    
    String fileName = getString(key, fileNameRBName, getLocale(), null, false).trim();
    if (fileName.length() > 0) {
      url = referenceClass.getResource(relativePath + fileName);
  
      if (url == null && MRE_TRACE_COMPONENT.isTracing(Level.INFO)) {
        MRE_TRACE_COMPONENT.println(Level.INFO, "Call to BaseResource#getIconURL() returned a null URL for: {0}", key);
        MRE_TRACE_COMPONENT.printStackTrace(Level.INFO, new Exception());
      }
    }
    return url;
  }

  /**
   * Get an icon from the global resource bundle.
   */
  public static Icon getGlobalIcon(String key) {
    return getIcon(BaseResource.class, key, GLOBAL_RESOURCE_NAME, GLOBAL_IMAGE_PATH);
  }

}
