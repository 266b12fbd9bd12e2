/*
 * Holds the key strings that the resource lookups in BaseResource search for in resource bundles.
 * BaseResource implements this interface, so it and its subclasses such as SharedResource can use
 * the keys without qualification. Each value is spelled the same as its constant, and a lookup
 * finds only a bundle entry with exactly that key. Interface fields are implicitly public, static
 * and final, so entries declared with only "static final" behave the same as the "public static
 * final" ones.
 */
package zaltevo.versioned.shared;

/**
 * Store static key strings and constants
 */
interface ResourceConstants {
  static final String OK = "OK";
  static final String CANCEL = "CANCEL";
  static final String HELP = "HELP";
  static final String HELP_MNEMONIC = "HELP_MNEMONIC";
  static final String CLOSE = "CLOSE";
  static final String CLOSE_MNEMONIC = "CLOSE_MNEMONIC";
  static final String YES = "YES";
  static final String YES_MNEMONIC = "YES_MNEMONIC";
  static final String NO = "NO";
  static final String NO_MNEMONIC = "NO_MNEMONIC";
  static final String APPLY = "APPLY";
  static final String APPLY_MNEMONIC = "APPLY_MNEMONIC";
  // wizard gui elements
  static final String BACK = "BACK";
  static final String BACK_MNEMONIC = "BACK_MNEMONIC";
  static final String NEXT = "NEXT";
  static final String NEXT_MNEMONIC = "NEXT_MNEMONIC";
  static final String FINISH = "FINISH";
  static final String FINISH_MNEMONIC = "FINISH_MNEMONIC";
  static final String LAST = "LAST";
  static final String START = "START";
  static final String STOP = "STOP";
  // TXT values
  public static final String MAX_TIME_OFFSET_FOR_SYNCH = "MAX_TIME_OFFSET_FOR_SYNCH"; 
  // ICON values
  public static final String ICON_VOLUME_READ_ONLY = "ICON_VOLUME_READ_ONLY";
  // Chart text values
  public static final String CHART_VALUE_UNIT_SEPERATOR = "CHART_VALUE_UNIT_SEPERATOR";  
  // volume tree
  static final String TITLE_VOLUME_GROUPS = "TITLE_VOLUME_GROUPS";
  static final String VOLUME_GROUPS_AND_VOLUMES = "VOLUME_GROUPS_AND_VOLUMES";
  static final String VOLUME_GROUPS_NUMBER = "VOLUME_GROUPS_NUMBER";
  static final String VOLUME_NUMBER = "VOLUME_NUMBER";    
  // Volume Manager
  static final String VOLUME_GROUPS_AND_VOLUMES_MNEMONIC = "VOLUME_GROUPS_AND_VOLUMES_MNEMONIC";
  // refresh error dlg
  static final String TITLE_REFRESH_ERROR = "TITLE_REFRESH_ERROR";
  static final String TEXT_REFRESH_ERROR_CACHED = "TEXT_REFRESH_ERROR_CACHED";
  // Assigned Drive Icons
  static final String ICON_DRIVE_ASSIGNED_FAILED = "ICON_DRIVE_ASSIGNED_FAILED";
  static final String ICON_DRIVE_ASSIGNED_NEEDS_ATTENTION = "ICON_DRIVE_ASSIGNED_NEEDS_ATTENTION";
  static final String ICON_DRIVE_ASSIGNED_OPTIMAL = "ICON_DRIVE_ASSIGNED_OPTIMAL";

  // Hotspare Icons
  static final String ICON_DRIVE_HOT_SPARE_INUSE_FAILED = "ICON_DRIVE_HOT_SPARE_INUSE_FAILED";
  static final String ICON_DRIVE_HOT_SPARE_INUSE_NEEDS_ATTENTION = "ICON_DRIVE_HOT_SPARE_INUSE_NEEDS_ATTENTION";
  static final String ICON_DRIVE_HOT_SPARE_INUSE_OPTIMAL = "ICON_DRIVE_HOT_SPARE_INUSE_OPTIMAL";
  static final String ICON_DRIVE_HOT_SPARE_STDBY_FAILED = "ICON_DRIVE_HOT_SPARE_STDBY_FAILED";
  static final String ICON_DRIVE_HOT_SPARE_STDBY_NEEDS_ATTENTION = "ICON_DRIVE_HOT_SPARE_STDBY_NEEDS_ATTENTION";
  static final String ICON_DRIVE_HOT_SPARE_STDBY_OPTIMAL = "ICON_DRIVE_HOT_SPARE_STDBY_OPTIMAL";
  static final String ICON_DRIVE_REPLACED = "ICON_DRIVE_REPLACED";

  // Unassigned / Not found Icons
  static final String ICON_DRIVE_UNASSIGNED_FAILED = "ICON_DRIVE_UNASSIGNED_FAILED";
  static final String ICON_DRIVE_UNASSIGNED_NEEDS_ATTENTION = "ICON_DRIVE_UNASSIGNED_NEEDS_ATTENTION";
  static final String ICON_UNASSIGNED_OPTIMAL_DRIVE = "ICON_UNASSIGNED_OPTIMAL_DRIVE";

}
