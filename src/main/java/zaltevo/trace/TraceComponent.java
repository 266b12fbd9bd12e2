package zaltevo.trace;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * <p>
 * A component represents the fully qualified path from Default Logger all the way down to the TraceComponent.  The structure looks like:
 * </p>
 * <pre>Global.DeviceManager.FirmwareUpgrade</pre>
 * 
 * <p>
 * User Specific Properties can be set:
 * </p>
 * <pre>
 * GIVEN:
 * 
 * Global.handlers = java.util.logging.ConsoleHandler
 * Global.DeviceManager.handlers = java.util.logging.FileHandler
 * 
 * Global.DeviceManager.Health.HealthLoggerInbound.level = FINE
 * 
 * 
 * The following result is that all TraceComponents will have a ConsoleHandler.  However, the DeviceManager level component will also have a FileHandler.
 * </pre>
 * 
 * 
 */
public class TraceComponent implements Comparable<TraceComponent>, Serializable {
  
  private static final int BYTES_PER_LINE = 16;
  private static final int BUFFER_FLUSH_SIZE = 1000000;
  private static final int MIN_ADDRESS_LENGTH = 4;
  private static final String HANDLERS_PROPERTY_KEY_SUFFIX = ".handlers";
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");
  
  /**
   * One below OFF, so isTracing with this level is true whenever tracing is enabled and the
   * effective level is anything other than OFF.
   */
  private static final Level HIGHEST_TRACE_LEVEL = new Trace.OldTraceLevel(Level.OFF.intValue()-1);
  private static final int OFF_VALUE = Level.OFF.intValue(); 
  
  /** Unique number representing the component. */
  private int m_ComponentID = 0;
  /** used for startGroup and endGroup method */
  private static final Long GROUP_CACHE_ID_ALL = null;
  /** Tracing/Logging tag used as the logger name of all the messages of this component */
  private String m_Tag = null;
  /** Human readable name for the component. */
  private String m_Name = null;
  /** the device associated with the component.*/
  private String m_CoreAssetName = null;
  /**complete path from Default Logger all the way down to the TraceComponent  */
  private String m_TracePath;
  /** level set on the component itself (or null to inherit the parent's level). */
  private Level m_Level;
  /** a map containing key = id of the grouping thread (or null for all threads); value = list of LogRecords */
  private Map<Long, List<LogRecord>> m_GroupCacheMap; 
  /** used to flush to trace file */
  private PreferenceFileHandler m_FileHandler;
  /** parent of the TraceComponent (used for calculating the path name) */
  private TraceComponent m_Parent;
  
  /**
   * <p>
   * Creates a new Trace component.
   * </p>
   * 
   * @param componentID The component ID of the component being created
   * @param tag The tag that will be used as the logger name of this component's messages
   * @param name The human readable name of the component
   * @param coreAssetName The tag of the parent TraceComponent
   */
  protected TraceComponent(int componentID, String tag, String name, String coreAssetName) {
    this(tag, name, coreAssetName);
    // The core asset name is also the parent tag passed to the other constructor.
    this.m_ComponentID = componentID;
    this.m_CoreAssetName = coreAssetName;
  }
  
  /**
   * <p>
   * Creates a new Trace component.
   * </p>
   * 
   * @param tag The tag that will be used as the logger name of this component's messages
   * @param name The human readable name of the component
   * @param parentTag The tag of the parent TraceComponent
   */
  protected TraceComponent(String tag, String name, String parentTag) {
    m_Tag = tag;
    m_Name = name;
    // The parent is looked up by tag before the path is built, because the path prefixes every
    // property key read below.
    m_Parent = Trace.getComponent(parentTag);
    m_TracePath = calculatePath();
    m_GroupCacheMap = new HashMap<Long, List<LogRecord>>();
    
    // Apply any configured properties for this component.
    String strLevel = LogManager.getLogManager().getProperty(m_TracePath + ".level");
    if (strLevel != null) {
      m_Level = Level.parse(strLevel);
    }
    
    // Setup the file Handler
    String handlerKey = m_TracePath + HANDLERS_PROPERTY_KEY_SUFFIX;
    String className = LogManager.getLogManager().getProperty(handlerKey);
    // This is a substring match, because the handlers property may list several class names.
    if(className != null && className.indexOf(PreferenceFileHandler.class.getName()) != -1) {
      try {
        // the log manager gives the logger the handlers configured for its path
        Logger.getLogger(m_TracePath);
        m_FileHandler = getHandler(PreferenceFileHandler.class);
      } catch (Exception e) {
        //do nothing
      }
    }
    
    //register this component w/ the Trace Class
    Trace.addComponent(this);
  }
  
  
  /**
   * <p>
   * Adds a Handler to this TraceComponent
   * </p>
   * @param handler A {@link Handler}
   */
  public void addHandler(Handler handler) {
    //always add
    Logger logger = Logger.getLogger(m_TracePath);
    
    logger.addHandler(handler);
    
    if(handler instanceof PreferenceFileHandler) {
      m_FileHandler = (PreferenceFileHandler) handler;
    }
  }
  
  /**
   * <p>
   * Finds the first handler, of the specified Class, associated directly with the component.
   * </p>
   * 
   * @param clazz A {@link Handler} Class
   * @return A Handler or null if the Handler is not directly associated with the TraceComponent
   */
  public <E extends Handler> E getHandler(Class<E> clazz) {    
    E rtn = null;
    
    LogManager          logMgr = LogManager.getLogManager();
    // LogManager.getLogger returns null for a logger not yet created, and in that case null is
    // returned. Otherwise the first matching handler, in the logger's order, is returned.
    Logger              logger = logMgr.getLogger(m_TracePath);
    Handler[]      handlerArray;
    
    if(logger != null) {
      handlerArray = logger.getHandlers();
      
      for(Handler handler:handlerArray) {     
        if(clazz.isInstance(handler)) {
          rtn = (E)handler;
          break;
        }
      }
    }
    
    return rtn;
  }
  
  /**
   * <p>
   * Removes the specified handler from the TraceComponent.
   * </p>
   * @param handler
   */
  public void removeHandler(Handler handler) {
    LogManager          logMgr = LogManager.getLogManager();
    Logger              logger = logMgr.getLogger(m_TracePath);
    
    // A null handler is ignored. A handler that matches the cached file handler also clears that
    // field.
    if(logger != null && handler != null) {
      logger.removeHandler(handler);
    }
    
    if(handler == m_FileHandler) {
      m_FileHandler = null;
    }
  }
  
  /**
   * <p>
   * Gets the ComponentID of this TraceComponent
   * </p>
   * 
   * @return the ComponentID
   */
  public int getComponentID() {
    return m_ComponentID;
  }
  
  /**
   * <p>
   * Gets the tag of this TraceComponent
   * </p>
   * 
   * @return the tag
   */
  public String getComponentTag() {
    return m_Tag;
  }
  
  /**
   * <p>
   * Gets the name of this TraceComponent
   * </p>
   * 
   * @return the name
   */
  public String getComponentName() {
    return m_Name;
  }
  
  /**
   * <p>
   * The string representation of the TraceComponent
   * </p>
   * 
   * @return The string representation of the TraceComponent
   */
  @Override
  public String toString() {
    return m_Tag + " - " + m_Name;
  }
  
  /**
   * <p>
   * Compares the names of two TraceComponents
   * </p>
   * 
   * @param another Another TraceComponent
   * 
   * @return similar to String.compareTo()
   */
  public int compareTo(TraceComponent another) {
    // Ordering is by name, so components with equal names compare as 0 even when their tags
    // differ.
    return m_Name.compareTo(another.getName());
  }
  
  /**
   * <p>
   * This method gets the full path to this trace compnent.
   * </p>
   * @return The full path to this trace component.
   * @see java.util.logging
   */
  public String getTracePath()
  {
    return m_TracePath;
  }
  
  /**
   * @return the coreAssetName
   */
  public String getCoreAssetName() {
    return m_CoreAssetName;
  }
  
  /**
   * @param coreAssetName the coreAssetName to set; also used as the tag of the new parent
   */
  public void setCoreAssetName(String coreAssetName) {
    m_CoreAssetName = coreAssetName;    
    
    this.setParent(coreAssetName);
  }
  
  /**
   * <p>
   * Gets the tag of the parent TraceComponent
   * </p>
   * 
   * @return the tag of the parent TraceComponent
   */
  public String getParentTag() {
    // A component without a parent reports an empty tag, not null.
    return m_Parent != null ? m_Parent.getTag() : "";
  }
  
  /**
   * <p>
   * Gets the parent TraceComponent
   * </p>
   * 
   * @return the parent TraceComponent
   */
  public TraceComponent getParent()
  {
    return m_Parent;
  }
  
  /**
   * <p>
   *@return the the level of this component... if this component does not have its own level (inherits the level from parent) the parent's level is returned.
   * </p>
   */
  public Level getLevel() {
    // Walks up the parents until one has its own level. A root without its own level yields OFF,
    // so a chain with no level set anywhere logs nothing.
    return (m_Level == null && m_Parent == null) ? Level.OFF : (m_Level != null) ? m_Level : m_Parent.getLevel();
  }
  
  /**
   * <p>
   *@return the the level of this component... if the component inherits his level from the parent, then {@code null} is returned
   * </p>
   */
  public Level getLevelValue() {
    return m_Level;
  }
  
  /**
   * <p>
   * Gets the name of this TraceComponent
   * </p>
   * 
   * @return the name
   */
  public String getName() {
    return m_Name;
  }
  
  /**
   * <p>
   * Gets the tag of this TraceComponent
   * </p>
   * 
   * @return the tag
   */
  public String getTag() {
    return m_Tag;
  }
  
  /**
   * <p>
   * Determines if logging will be done at a particular level. This method is
   * to be used sparingly</br>
   * and is intended for times when logging needs to be code-based. In general,
   * only Trace class should</br>
   * be used for logging.</br>
   * </p>
   * 
   * @param level A logging {@link Level}
   * 
   * @return boolean
   */
  public boolean isTracing(Level level) {
    boolean isTracing = false;
    
    // The global switch is checked before the level.
    if(Trace.isEnabled()) {
      isTracing = isLoggable(level);
    }
    
    return isTracing;
  }
  
  /**
   * <p>
   * Prints an entire buffer as a hex dump to the output this message belongs
   * to if the log level is loggable. If bytes are not
   * aligned to be a factor of 16 (BYTES_PER_LINE) then blanks are inserted
   * to align them.
   * </p>
   * 
   * <p>
   * The first column contains the hex dump address prefix to identify the sequence. The middle column contains the actual hex values.
   * The third column contains the same hex values in their ASCII equivalent (if it is
   * printable).  Anything else is displayed as a period.
   * 
   * @param level the message level of the hex dump.. recommended to be FINER, FINEST
   * @param msg   a label that will appear as the first line
   * @param buffer the hex range to dump
   */
  public void printBuffer(Level level, String msg, byte[] buffer) {
    
    if (buffer != null && buffer.length > 0) {
      printBuffer(level, msg, buffer, 0, buffer.length);
    }
  }
  
  /**
   * <p>
   * Prints a range of a buffer as a hex dump to the output this message belongs
   * to if the log level is loggable. If bytes are not
   * aligned to be a factor of 16 (BYTES_PER_LINE) then blanks are inserted
   * to align them.
   * </p>
   * 
   * <p>
   * The first column contains the hex dump address prefix to identify the sequence. The middle column contains the actual hex values.
   * The third column contains the same hex values in their ASCII equivalent (if it is
   * printable).  Anything else is displayed as a period.
   * 
   * @param level the message level of the hex dump.. recommended to be FINER, FINEST
   * @param msg   a label that will appear as the first line
   * @param buffer the hex range to dump
   * @param offset the position in the buffer to start the dump
   * @param len the number of bytes to dump
   */
  public void printBuffer(Level level, String msg, byte[] buffer, int offset, int len) {
    if (isTracing(level)) {
      printBufferToOutput(level, msg, buffer, offset, len);
    }
  }
  
  /**
   * <p>
   * Prints a String object along with the <code>Level</code> to the
   * output of this TraceComponent.
   * </p>
   * @param level the Level (FINEST, FINER, FINE, INFO, etc..)
   * @param format the format string
   * @param args string format parameters.
   */
  public void println(Level level, String format, Object ... args) {
    if (isTracing(level)){
      printToOutput(level, true, true, null, format, args);
    }
  }
  
  /**
   * <p>
   * Sets the level of the TraceComponent.
   * </p>
   * 
   * @param desiredLevel A {@link Level}
   */
  public void setLevel(Level desiredLevel) {
    m_Level = desiredLevel;
    // The logger level mirrors m_Level. Passing null makes both inherit from the parent.
    Logger.getLogger(getTracePath()).setLevel(desiredLevel);
  }
  
  /**
   * <p>
   * @return the PreferenceFileHandler associated with the component... this should be preferred over using getHandler(PreferenceFileHandler.class) for performance reasons.
   * </p>
   */
  public PreferenceFileHandler getFileHandler() {
    return m_FileHandler;
  }
  
  /**
   * @return the file pattern for this components file
   */
  public String getFile()
  {
    return (m_FileHandler == null) ? null : m_FileHandler.getPattern();
  }
  
  /**
   * <p>
   * Sets the file that this component will send its output to.  If
   * a file is already set for this component, it will be replaced with
   * the new file.  To remove the currently set file (if any), call
   * this method with a null parameter.
   * </p>
   * 
   * @param fileName The name of the file that should receive the
   *  output of this component.
   * @throws IOException If the file specified cannot be opened.
   */
  public void setFile(String fileName) throws IOException
  {
    Logger logger = Logger.getLogger(m_TracePath);
    
    // If we already have a file, remove its handler.
    if (m_FileHandler != null) {
      // The old handler is detached and closed before any new file is opened.
      logger.removeHandler(m_FileHandler);
      m_FileHandler.close();
    }
    
    // If the new file name isn't null, create a handler for it.
    if ( fileName != null ) {
      m_FileHandler = new PreferenceFileHandler(fileName);
      logger.addHandler(m_FileHandler);
    }
    else {
      m_FileHandler = null;
    }
  }
  
  /**
   * <p>
   * Starts cacheing all the log messages of all threads together.  These 
   * messages are logged with a call to {@link endGroup}.<br>
   * <p>Useful for printing of buffers from multiple subsystems seperately (multi-threaded)</p>
   * <p>If already started, a warning is traced;
   * must be followed by a call to {@link endGroup()}
   * 
   * @see setLevel
   */
  public void startGroup() {
    startGroup(false);
  }
  
  /**
   * <p>
   * Starts cacheing all the log messages.  These messages are logged
   * with a call to {@link endGroup}.<br>
   * <p>Useful for printing of buffers from multiple subsystems seperately (multi-threaded)</p>
   * <p>If already started, a warning is traced;
   * must be followed by a call to {@link endGroup(boolean)}
   * 
   * @param perThread Denotes if log messages from all the threads should be grouped together OR separately
   * @see setLevel
   */
  public void startGroup(boolean perThread) {
    // Nothing is cached when tracing is disabled or the level is OFF. A later endGroup then
    // reports that it was called without startGroup.
    if(isTracing(HIGHEST_TRACE_LEVEL)) {
      //let's use the current thread's ID
      Long id = (perThread) ? Long.valueOf(Thread.currentThread().getId()) : GROUP_CACHE_ID_ALL;
      
      //debug
      Trace.getErrorTraceComponent().println(Level.FINER, "startGroup for {0}:{1}", getTracePath(), id);
      
      List<LogRecord> logList = null;
      synchronized(m_GroupCacheMap) {
        logList = m_GroupCacheMap.get(id);
        
        // An existing list is kept rather than replaced, so records already cached survive a
        // repeated startGroup. The warning is printed after the lock is released.
        if(logList == null) {
          m_GroupCacheMap.put(id, new ArrayList<LogRecord>());
        }
      }
      
      if(logList != null){
        Trace.getErrorTraceComponent().println(Level.WARNING, "startGroup for {0}:{1}, was called before endGroup.", getTracePath(), id);
      }
    }
  }
  
  /**
   * <p>
   * Flushes the group of all threads and outputs its log messages.
   * 
   * @see startGroup
   */
  public void endGroup() {
    endGroup(false);
  }
  
  /**
   * <p>
   * Flushes the group and outputs log message for the current Thread or for all Threads.
   * 
   * @see startGroup
   * 
   * @param separate
   */
  public void endGroup(boolean separate) {
    String name = getTracePath();
    
    //let's use the current thread's ID
    Long id = (separate) ? Long.valueOf(Thread.currentThread().getId()) : GROUP_CACHE_ID_ALL;
    
    List<LogRecord> logList = null;
    synchronized (m_GroupCacheMap) {
      // Removing the list under the lock means only one endGroup call can get it. Records printed
      // after this point go straight to the logger.
      logList = m_GroupCacheMap.remove(id);
    }
    
    if(logList != null) {
      Trace.getErrorTraceComponent().println(Level.FINER, "endGroup for {0}:{1}", getTracePath(), id);
      //now log the messages that are still loggable
      synchronized(this) {
        Logger logger = Logger.getLogger(name);
        
        //iterate over the list an print the message
        for(LogRecord rec : logList) {         
          // Cached records are checked again against the current level, so lowering the level
          // between startGroup and endGroup drops them. They go to the logger directly, so they
          // are never cached again.
          if(isTracing(rec.getLevel())) {
            logger.log(rec);
          }
        }
      }
    } else {
      Trace.getErrorTraceComponent().println(Level.WARNING, "endGroup for {0}:{1}, was called without startGroup.", getTracePath(), id);
    }
  }
  
  /**
   * <p>using the specified level, print the stack trace</p>
   * 
   * @param level
   * @param t
   */
  public void printStackTrace(Level level, Throwable t) {
    if (isTracing(level)) {
      printToOutput(level, true, true, t, "");
    }
  }
  
  /**
   * <p>
   * Logs a message at a specified level, or caches it if a group
   * is active for the current thread or for all threads.
   * </p>
   *
   * @param level An investigation level of the message.  This matches
   * that of <code>Trace</code>.
   * @param inferCaller Passed on to the created log record
   * @param inferName Passed on to the created log record
   * @param t Any Throwable associated with the message.  May be null if no Throwable to be used.
   * @param format A string providing object substitution of the message.
   * @param args Objects that provide substitution capability for the text string.
   */
  synchronized void printToOutput(Level level, boolean inferCaller, boolean inferName, Throwable t, String format, Object... args) {
    LogRecord record = new Trace.TraceLogRecord(level, format, inferCaller, inferName);
    
    // The caller is taken from the first stack frame whose class is neither Trace nor the runtime
    // class of this object.
    record.setThrown(t);
    record.setParameters(args);
    
    inferCaller(record);
    
    // The record shows the tag as its logger name, but it is logged through the trace-path logger,
    // so handlers follow the path hierarchy.
    record.setLoggerName(getTag());
    
    //if there is a list of cached log message, then add the message to the list
    synchronized(m_GroupCacheMap)
    {
      // The per-thread group of the current thread takes precedence over the all-threads group,
      // which uses the null key. A cached record returns here and is not logged until endGroup.
      if(!m_GroupCacheMap.isEmpty()) {
        List<LogRecord> logList = m_GroupCacheMap.get(Long.valueOf(Thread.currentThread().getId()));
        
        if(logList == null) {
          logList = m_GroupCacheMap.get(GROUP_CACHE_ID_ALL);
        }
        
        if(logList != null) {
          logList.add(record);
          return;
        }
      }
    }
    
    Logger.getLogger(getTracePath()).log(record);
  }
  
  /**
   * <p>
   * Removes all handlers.
   * </p>
   */
  public void removeAllHandlers() {    
    LogManager logMgr = LogManager.getLogManager();
    Logger          logger = logMgr.getLogger(m_TracePath);
    
    // The cached handler is cleared first, so it is dropped even when no logger exists.
    m_FileHandler = null;
    
    if (logger == null) {
      return;
    }
    
    // getHandlers returns an array, so removing handlers while looping over it is allowed. A
    // failed close is logged and the loop continues.
    for(Handler handler:logger.getHandlers()){
      logger.removeHandler(handler);
      
      try {
        handler.close();
      } catch(Exception e) {
        Trace.getErrorTraceComponent().printStackTrace(Level.WARNING, e);
      }
    }
  }
  
  /**
   * <p>
   * Calculates the path to the TraceComponent
   * </p>
   * 
   * @return the path
   */
  private String calculatePath()
  {
    TraceComponent currentParent = m_Parent;

    StringBuilder temp = new StringBuilder();    
    List<String> parentTags = new ArrayList<String>(3);
    
    //since the parent does not have it's children, we must get the parents of the TraceComponent
    while(currentParent != null) {
      // Inserting at index 0 puts the root first. Example: the chain Global, DeviceManager, then
      // this component's tag FirmwareUpgrade gives "Global.DeviceManager.FirmwareUpgrade".
      parentTags.add(0, currentParent.m_Tag);
      
      currentParent = currentParent.m_Parent;
    }
    
    for (String tag:parentTags) {
      temp.append(tag).append('.');
    }
    
    temp.append(m_Tag);
    
    //replace all spaces with an underscore
    return temp.toString().replace(' ', '_');
  }
  
  /**
   * <p>
   * Examines the current stack trace to find the first element
   * that is neither the Trace class nor this component's class.  This ends up being
   * the caller.  We use this to put the name of the caller in the
   * log.
   * </p>
   *
   * @param record A <code>LogRecord</code> that receives the
   *  caller information.
   */
  private void inferCaller(LogRecord record)
  {
    String thisClass = Trace.class.getName();
    String customClass = getClass().getName();
    StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
    
    for(int idx = 0; idx < stackTraceElements.length; idx++) {
      StackTraceElement element = stackTraceElements[idx];
      String elementClass = element.getClassName();
      
      if(elementClass.equals(thisClass) || elementClass.equals(customClass)) {
        continue;
      }
      
      record.setSourceClassName(elementClass);
      record.setSourceMethodName(element.getMethodName());
      break;
    }
  }
  
  /**
   * <p>
   * Method called to determine if the Level is loggable
   * </p>
   * 
   * @param level A logging {@link Level}
   * @return boolean
   */
  private boolean isLoggable(Level level) {
    int levelValue = getLevel().intValue();
    
    // A message passes when its level is at or above the effective level, and an effective level
    // of OFF blocks everything, even a message logged at OFF. Example: with the component at FINE
    // (500), INFO (800) passes and FINEST (300) does not.
    return (level.intValue() >= levelValue) && (levelValue != OFF_VALUE);
  }
  
  /**
   * <p>
   * Logs the byte buffer as a hex dump, split into several records when it gets large.
   * </p>
   * 
   * <p>
   * The first column contains the hex dump address prefix to identify the sequence. The middle column contains the actual hex values.
   * The third column contains the same hex values in their ASCII equivalent (if it is
   * printable).  Anything else is displayed as a period.
   * 
   * @param level the message level of the hex dump.. recommended to be FINER, FINEST
   * @param msg   a label that will appear as the first line
   * @param buffer the hex range to dump
   * @param offset the position in the buffer to start the dump
   * @param len the number of bytes to dump
   */
  private synchronized void printBufferToOutput(Level level, String msg, byte[] buffer, int offset, int len)
  {
    int posn = 0;
    StringBuilder hexLine = new StringBuilder();
    StringBuilder charLine = new StringBuilder();
    StringBuilder output = new StringBuilder();
    byte c;
    // The address width fits the last address, with a minimum of 4 hex digits. Example: offset
    // 65530 and len 10 end at 65540 (0x10004), giving 5 digits, while offset 0 and len 100 give
    // "64", padded to 4.
    int seqHexLen = Integer.toHexString(offset + len).length();
    seqHexLen = Math.max(seqHexLen, MIN_ADDRESS_LENGTH);
    
    // An empty or negative range logs only the label. The three-argument printBuffer skips a null
    // or empty buffer entirely.
    if(len <= 0) {
      printToOutput(level, true, true, null, msg);
      return;
    }
    
    output.append(msg).append(LINE_SEPARATOR);
    
    while( posn < len )
    {
      hexLine.setLength(0);
      charLine.setLength(0);
      String seq = Trace.toHex(posn+offset, seqHexLen);
      
      for( int i=0; i<BYTES_PER_LINE && posn<len; i++, posn ++ )
      {
        c = buffer[posn+offset];
        hexLine.append(Trace.toHex(c, 2));
        
        // After the eighth byte (i == 7) a dash replaces the space, splitting the line into two
        // halves of eight bytes.
        if ( i == ( BYTES_PER_LINE / 2 ) - 1 ) {
          hexLine.append('-');
        }
        else {
          hexLine.append(' ');
        }
        
        // Bytes are signed, so values 0x80 to 0xFF are negative and also show as '.'.
        if( c < 0x20 || c > 0x7e ) {
          charLine.append('.');
        }
        else {
          charLine.append((char)c);
        }
      }
      
      // pad out last line if not full
      for( int i=hexLine.length(); i<BYTES_PER_LINE*3; i++ ) {
        hexLine.append(' ');
      }
      
      output.append(seq).append(": ").append(hexLine).append( " " ).append( charLine );
      output.append(LINE_SEPARATOR);
      
      // Output is split into separate records once it exceeds 1,000,000 characters, and it is
      // always flushed after the last line. Each continuation record starts with the label and " -
      // pos=" followed by the byte count relative to offset.
      if(output.length() > BUFFER_FLUSH_SIZE || posn >= len) {
        printToOutput(level, false, true, null, output.toString());
        
        output.setLength(0);
        output.append(msg).append(" - pos=").append(posn).append(LINE_SEPARATOR);
      }
    }
  }
  
  /**
   * <p>sets the parent for this TraceComponent</p>
   * 
   * @param parentTag
   */
  private void setParent(String parentTag) {
    m_Parent = Trace.getComponent(parentTag);
    // Only this component's path is recomputed. The level and handlers set under the old path are
    // not moved, and children keep their paths.
    m_TracePath = calculatePath();
  }
  
  /**
   * @param fileHandler the fileHandler to set
   */
  public void setFileHandler(PreferenceFileHandler fileHandler) {
    // Going through addHandler also records the handler as this component's file handler.
    addHandler(fileHandler);
  }
  
}
