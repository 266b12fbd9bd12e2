/*
 * Exposes lookups against the shared strings bundle and its image folder through the inherited
 * BaseResource methods, with the locale taken from getLocale. The local and backup bundle names
 * are the same string reference, so a missing key skips the backup retry and yields "", and an
 * icon that cannot be found yields MISSING_ICON.
 */
package zaltevo.versioned.shared;

import javax.swing.ImageIcon;

/**
 * Retrieves localised strings, icons, etc
 */
public class SharedResource extends BaseResource {
  public static final String RESOURCE_FILE = GLOBAL_RESOURCE_NAME;
  private static final String BUNDLE_NAME = RESOURCE_FILE;
  private static final String IMAGE_PATH    = "../sam/images/";  
  /**
   * One "../" drops the last segment of the package name zaltevo.versioned.shared, so the path
   * resolves to "/zaltevo/versioned/sam/images/".
   */
  private static final String FULL_IMAGE_PATH    = getImagePath(SharedResource.class, IMAGE_PATH);

  /**
   * Accessible name for Portlets.
   */
  static final String PORTLET_ACCESSIBLE_NAME = "PORTLET_ACCESSIBLE_NAME";
  
  public static final String VIEW_NEXT_STEPS = "VIEW_NEXT_STEPS";
  public static final String CONFIRM_SNAPSHOT_MAPPING_TITLE = "CONFIRM_SNAPSHOT_MAPPING_TITLE";
  public static final String CONFIRM_SNAPSHOT_MAPPING_TEXT = "CONFIRM_SNAPSHOT_MAPPING_TEXT";
  
  public static final String INVALID_IP_TITLE = "INVALID_IP_TITLE";
  public static final String IPV4_PARSE_ERROR = "IPV4_PARSE_ERROR";
  public static final String IPV6_PARSE_ERROR = "IPV6_PARSE_ERROR";
  public static final String IPV4_FIELD_SEPARATOR = "IPV4_FIELD_SEPARATOR";
  public static final String IPV6_FIELD_SEPARATOR = "IPV6_FIELD_SEPARATOR";

  public static final String TITLE_SEPARATOR = "TITLE_SEPARATOR";


  /**
   * The icon cache key is only the key plus the bundle name, so the first result cached is
   * returned again even when a different referenceClass is passed later.
   */
  public static ImageIcon getIcon(Class referenceClass, String key) {
    return getIcon(referenceClass, key, BUNDLE_NAME, FULL_IMAGE_PATH);
  }

  public static ImageIcon getIcon(String key) {
    return getIcon(SharedResource.class, key, BUNDLE_NAME, FULL_IMAGE_PATH);
  }

  public static String getString(String key) {
    return getString(key, BUNDLE_NAME);
  }

  /**
   * Get the character from a string in the resource file.
   * @param key
   * @return 0 on error
   */
  public static char getChar(String key) {
    return getCharacter(key, BUNDLE_NAME);
  }
}
