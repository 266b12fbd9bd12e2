package zaltevo.versioned.shared;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import zaltevo.trace.Trace;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class Utilities {
  private static final String UTF8_ENCODING = "UTF-8";
  private static final String ZALTEVO = "/zaltevo";
  private static final String LINUX = "Linux";
  private static final String ETC_PATH = "etc"; //$NON-NLS-1$
  private static final String SUSE_RELEASE_INFORMATION_FILE = "SuSE-release"; //$NON-NLS-1$
  /**
   * The * also matches the empty string, which is why isNameValid checks the length first. The
   * hyphen is last so it stays literal, and there is no length limit.
   */
  private static final String ARRAY_NAME_REGEX = "[a-zA-Z0-9_#-]*"; //$NON-NLS-1$
  private static final String READER_COMMA_SPACE = " ,"; //$NON-NLS-1$
  private static final String READER_SPACE = " ";  //$NON-NLS-1$
  
  /**
   * Check array name for validity.
   */
  public static boolean isNameValid(String name) {
    // Ensure that there is at least one character in the string
    if (name.length() <= 0)
      return false;

    // Check to see that the string matches what we expect array names to be.
    return name.matches(ARRAY_NAME_REGEX);
  }

  /**
   * Searches for a localized URL based on the current Locale.
   * <br>
   * <br>
   * <i> If the file name is test.tst then this will first search for
   * test_ja_JP_UNIX.tst then test_ja_JP.tst then test_ja.tst and finally
   * test.tst (assuming current locale was ja_JP_UNIX). </i>
   * <br>
   * <br>
   * <b>If the referenceClass is null, then the path argument must be provided and absolute.</b>
   *
   * @param fileName name of file to localize in order of most to least specific
   * @param referenceClass class used to look up the resource, may be null
   * @param path path prepended to the file name
   * @return URL of localized file
   */
  public static URL createLocalizedURL(String fileName, Class referenceClass, String path) {
    URL retURL = null;
    // A null fileName returns null without any trace.
    if (fileName == null) {
    } else {
      // This uses the JVM default locale, not a locale forced per thread through BaseResource.
      Locale loc = Locale.getDefault();
      if (referenceClass == null) {
        if (path == null || path.length() == 0) {
          Trace.println(79, "Utilities#createLocalizedURL: both reference and path cannot be null.");
          return null;
        } else if (!path.startsWith(ZALTEVO)) {
          Trace.println(79, "Utilities#createLocalizedURL: path must be absolute starting from zaltevo when the referenceClass isn't specified.");
          return null;
        }
        
        // In the case that the referenceClass is null then we use this class 
        // as the referenceClass because getResource requires a referenceClass.
        referenceClass = Utilities.class;
      }
      // When the language is unsupported, no variants are tried and only the plain file name below
      // is looked up.
      if (isLocaleLanguageSupported()) {
        // Splits at the last dot, so "a.b.png" becomes "a.b" plus ".png".
        int position = fileName.lastIndexOf('.');
        String parsedName;
        String parsedExtension;
        
        // If there's an extension to the file, we parse it out now to recombine later.
        if (position != -1) {
          parsedName = fileName.substring(0, position);
          parsedExtension = fileName.substring(position);
        } else {
          parsedName = fileName;
          parsedExtension = "";
        }

        // First, we must determine the list of variants, from least to most specific
        List localeNameList = calculateLocalizedNames(parsedName, loc);  

        // Check if more specific fileNames are supported, from most to least specific. 
        ListIterator localeNameIterator = localeNameList.listIterator(localeNameList.size());
        // Stops at the first variant that exists. With ja_JP, "test.tst" tries test_ja_JP.tst and
        // then test_ja.tst.
        while (localeNameIterator.hasPrevious() && retURL == null) {
          // Search through each variant until the file is found.
          String localizedName = (String)localeNameIterator.previous() + parsedExtension;
          
          // Dynamically form a string to point to the new fileName.
          retURL = referenceClass.getResource(path + localizedName);
        } 
      }
      // The plain name is the final fallback, also used for an unsupported language or an empty
      // locale.
      if (retURL == null) {
        retURL = referenceClass.getResource(path + fileName);
      }
    }
    
    return retURL;
  }
  
  /**
   * Localizes a URL whose path contains the zaltevo directory.
   * @param iconURL the URL to localize
   * @return the localized URL, or null if none is found
   */
  public static URL localizeURL(URL iconURL) {
    // iconURL must not be null. For a jar URL the path still contains the entry path after the jar
    // name.
    String filename = iconURL.getPath();
    
    int endIndex = filename.lastIndexOf('/') + 1;
    String name = filename.substring(endIndex, filename.length());
    // the last zaltevo directory is the package root
    int startIndex = filename.lastIndexOf(ZALTEVO + "/");
    if (startIndex == -1) {
      return null;
    }
    
    String path = filename.substring(startIndex, endIndex);
    // A null reference class makes createLocalizedURL insist on a path starting with "/zaltevo",
    // which the substring above always satisfies.
    return createLocalizedURL(name, null, path);
  }

  /**
   * Chinese counts only for CN or TW; the other languages count for any country. BaseResource
   * reads this once at class load, so it never sees a later change to the default locale.
   */
  public static boolean isLocaleLanguageSupported() {
    String language = Locale.getDefault().getLanguage();
    String country = Locale.getDefault().getCountry();
    
    return language.equals("ja")
        || language.equals("es")
        || (language.equals("zh") && (country.equals("CN") || country.equals("TW")))
        || language.equals("de")
        || language.equals("fr");
  }

  /**
   * This method checks to see if the current OS and Locale combination is restricted.
   * It is restricted on SuSE Linux when the language is Chinese or Japanese.
   * SuSE is detected by the presence of its release file.
   * @return true if language is defined but restricted on this os.
   */
  public static boolean isLanguageRestrictedOnPlatform() {
    String language = Locale.getDefault().getLanguage();
    String fileSep = System.getProperty("file.separator"); //$NON-NLS-1$
    boolean ans = false;
    if (System.getProperty("os.name").indexOf(LINUX) != -1  //$NON-NLS-1$
        && (language.equals("ja") || language.equals("zh"))) { //$NON-NLS-1$ //$NON-NLS-2$
      // Builds an absolute path, for example "/etc/SuSE-release" when the separator is "/".
      File releaseFile = new File(fileSep + ETC_PATH, SUSE_RELEASE_INFORMATION_FILE);
      if (releaseFile.exists()) {
        // It's suse
        ans = true;
      } else {
        // Assume that any other *Nix is cool.
        ans = false;
      }
    }
    return ans;
  }

  /**
   * Set the minimum and preferred sizes of a combo box.
   * @param combo
   */
  public static void setComboBoxSize(JComboBox combo) {
    Dimension size = combo.getPreferredSize();
    // The cast truncates: 101 becomes 131. Calling this twice widens the box again, because the
    // preferred size was already changed.
    size.width = (int)(size.width * 1.3);
    combo.setMinimumSize(size);
    combo.setPreferredSize(size);
  }
  
  public static byte[] getUTF8EncodedBytes(String string) throws UnsupportedEncodingException {
    try {
      return string.getBytes(UTF8_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      // If this throws an exception, trace it to demonstrate the failure.
      Trace.println(79, "UnsupportedEncodingException caught when trying to encode string \"" + string + "\" to UTF-8."); //$NON-NLS-1$ //$NON-NLS-2$
      // Rethrows after tracing, so callers still get the checked exception.
      throw uee;
    }
  }
  
  public static String getStringFromUTF8EncodedBytes(byte[] bytes) {
    try {
      return new String(bytes, UTF8_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      // If this throws an exception, trace it to demonstrate the failure.
      Trace.println(79, "UnsupportedEncodingException caught when trying to decode UTF-8 bytes to string, \"" + bytes + "\"."); //$NON-NLS-1$ //$NON-NLS-2$
      // On failure the caller receives a localized error text instead of the decoded string.
      return SharedResource.getString("UNSUPPORTED_ENCODING_ERROR_STRING");
    } 
  }


  
  //
  // Private
  //
  
  /**
   * Constructs a list of URL path names, from least to most specific, to be searched.
   * @param name - Base name of the object to localize.
   * @param locale - Locale being searched for.
   * @return List of localized names
   */
  private static List calculateLocalizedNames(String name, Locale locale) {
    List resultsList = new ArrayList(3);
    
    // Get individual elements of locale.
    String language = locale.getLanguage();
    int languageLength = language.length();
    String country = locale.getCountry();
    int countryLength = country.length();
    String variant = locale.getVariant();
    int variantLength = variant.length();

    // If the locale is empty, then localization will not work, return the
    // resulsts list which will be empty.
    if (languageLength + countryLength + variantLength == 0) {
      return resultsList;
    }

    // Compile list of name variants, from least to most specific.
    StringBuffer bufferName = new StringBuffer(name);
    // The separator is added even when the language is empty, so a locale with only a country
    // yields "test__US", following the ResourceBundle naming pattern.
    bufferName.append('_');
    bufferName.append(language);
    if (languageLength > 0) {
      resultsList.add(bufferName.toString());
    }

    // The returning list isn't modified with this buffer but the buffer is built on.
    // If there is no country and variant, then we're done at this point.
    if (countryLength + variantLength == 0) {
      return resultsList;
    }

    bufferName.append('_');
    bufferName.append(country);
    if (countryLength > 0) {
      resultsList.add(bufferName.toString());
    }

    // At this point, only the variant is left to search. 
    if (variantLength == 0) {
      return resultsList;
    }

    // A variant without a country gives "test_ja__VAR". The list never has more than three
    // entries.
    bufferName.append('_');
    bufferName.append(variant);
    resultsList.add(bufferName.toString());
    
    return resultsList;
  }

  public static boolean usingXPClassic() {
    boolean ret = false;
    LookAndFeel lf = UIManager.getLookAndFeel();
    
    if (lf instanceof WindowsLookAndFeel) {
      
      String lfClassName = lf.getClass().getName();
      // We've got a Windows theme, find out if it's classic.
      if (!lfClassName.endsWith("WindowsClassicLookAndFeel")) { //$NON-NLS-1$
        
        // Is swing set to not use XP L&F.
        if (System.getProperty("swing.noxp") != null) { //$NON-NLS-1$
          // If no XP then it's classic.
          ret = true;
        } else {
          Toolkit kit=Toolkit.getDefaultToolkit();
          String windowsXP= "win.xpstyle.themeActive";
          
          Boolean bool = (Boolean)kit.getDesktopProperty(windowsXP);
          // A null desktop property leaves the result false.
          if (bool != null && !Boolean.TRUE.equals(bool)){
            // Xp theme isn't active using xpClassic for our theme.
            ret = true;
          }
        }
      }
    }
    return ret;
  }
  
  /**
   * Removes common html tags from a lower-cased copy of a string.
   * <br>
   * Specifically, it replaces <html>, <body>, <table>, <br>, <u>, <b> and <i> with a space,
   * and <td>, <tr> and <p> with " ,".
   * @param htmlStr
   * @return the lower-cased string without those tags
   */
  public static String removeHtmlTags(String htmlStr) {
    // The whole result is lower-cased, not only the tags. Tags with attributes, such as <td
    // align=x>, are left untouched.
    String srcStr = htmlStr.toLowerCase();
    String[] fullHtmlTags = new String[] {
          "html", "body", "table", "br", "u", "b", "i"
    };
    for (int i = 0; i < fullHtmlTags.length; i++) {
      srcStr = replaceHtmlTag(srcStr, fullHtmlTags[i], READER_SPACE);
    }
    String[] htmlTags = new String[] {
        "td", "tr", "p"
    };
    for (int i = 0; i < htmlTags.length; i++) {
      srcStr = replaceHtmlTag(srcStr, htmlTags[i], READER_COMMA_SPACE);
    }
    return srcStr;
  }
  
  /**
   * Removes <tag> and </tag> HTML tags and replaces them with the provided
   * replacement string.
   * @param srcStr
   * @param tag
   * @param replacement
   * @return the string with the tags replaced
   */
  private static String replaceHtmlTag(String srcStr, String tag, String replacement) {
    // The tag is placed into the regex unescaped; only the fixed tag names above are passed in.
    String tempStr = Pattern.compile("\\<" + tag + "\\>").matcher(srcStr).replaceAll(
        replacement);
    return Pattern.compile("\\</" + tag + "\\>").matcher(tempStr).replaceAll(
        replacement);
  }

}
