package zaltevo.trace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Manage class for tracing. It contains all the TraceComponents
 * and enables and disables tracing to the console or file.
 * 
 */
public class Trace implements TraceConstants {
	// Default root logger name.
	public static final String ROOT_LOGGER_NAME = "";

	// Prefix of the zaltevo logger names.
	public static final String ZALTEVO_LOGGER_PATH = "zaltevo.";

	protected static final String LEVEL_PROPERTY_KEY_SUFFIX = ".level";
	private static final String LOGGING_PROPERTIES = "logging.properties";
	public static final String LOGGING_CONFIG_FILE = "java.util.logging.config.file";

	// Level used by the calls that take no explicit level.
	private static final Level OLD_TRACE_LEVEL = new OldTraceLevel();

	// Size of buffer to use when copying files
	private static final int COPY_BUFFER_SIZE = 2048;

	// Character to print between bytes.
	private static final char BYTE_SEPARATOR = '.';

	private static final boolean END_LINE = true;

	private static final boolean DONT_END_LINE = false;

	// Alphabet of digits for converting numbers to hexadecimal strings.
	private static final char[] UPPER_DIGIT_TABLE = { '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	private static final char[] LOWER_DIGIT_TABLE = { '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static Trace m_Trace = null;
	private static boolean m_GlobalTracing = false;
	/**
	 * The LinkedHashMap keeps registration order, so loops over the components visit them in the
	 * order they were added.
	 */
	private static Map<String, TraceComponent> m_TraceComponents = new LinkedHashMap<String, TraceComponent>();
	private static boolean m_CacheTracing = false;
	private static boolean m_DoAddHeader = true;

	/**
	 * Trace private constructor.
	 */
	private Trace() {
		// The logging configuration has to be located and loaded before the component levels are
		// read from the LogManager properties.
		setLoggingPropertiesLocation();
		updateComponentTracingFromProperties();
	}

	/**
	 * This method provides access to the trace by lazy initializing the trace.
	 * 
	 * @return Trace singleton.
	 */
	public static synchronized Trace getTrace() {
		// Synchronized so that concurrent first calls create only one instance.
		if (m_Trace == null) {
			m_Trace = new Trace();
		}
		return (m_Trace);
	}

	/**
	 * This method initiates the trace.
	 */
	public static void initializeTrace() {
		getTrace();// Ensure that the trace is made.
		getErrorTraceComponent().println(Level.INFO, "Initialized Trace.");
	}

	/**
	 * This method converts a byte array to a string in hexadecimal format.
	 * 
	 * @param bytes
	 *            bytes to convert
	 * @return String
	 */
	public static String bytesToString(byte[] bytes) {
		StringBuilder buffer = new StringBuilder();

		// A null or empty array gives an empty string without the length prefix.
		if (bytes == null || bytes.length < 1) {
			return ("");
		}

		// The length prefix comes first. For example, {0x01, (byte) 0xFF} gives "(2)01.ff".
		buffer.append('(').append(bytes.length).append(')');

		int i;

		for (i = 0; i < bytes.length - 1; i++) {
			buffer.append(toHex(bytes[i], 2)).append(BYTE_SEPARATOR);
		}

		// No '.' on the last one.
		buffer.append(toHex(bytes[i], 2));

		return (buffer.toString());
	}

	// Component 79 traces at WARNING, all others at OLD_TRACE_LEVEL.
	public static boolean isTracing(int tc) {
		// The same 79 to WARNING mapping is repeated in print, println, printBuffer and
		// vprintfnew. All of them have to stay in step with this check.
		return (tc == 79 ? isTracing(tc, Level.WARNING)
				: isTracing(tc, OLD_TRACE_LEVEL));
	}

	public static boolean isTracing(int tc, Level level) {
		return (TRACE_COMPONENTS[tc].isTracing(level));
	}

	public static void print(int tc, String msg) {
		if (isTracing(tc)) {
			TRACE_COMPONENTS[tc].printToOutput(
					tc == 79 ? Level.WARNING : OLD_TRACE_LEVEL, DONT_END_LINE, m_DoAddHeader, null, msg);
		}
	}

	/**
	 * This method enables printing a message to the log.
	 * 
	 * @param tc
	 *            Assigned trace component.
	 * @param msg
	 *            Error data to be stored in the log.
	 */
	public static void println(int tc, String msg) {
		println(tc, tc == 79 ? Level.WARNING : OLD_TRACE_LEVEL, msg);
	}

	public static void println(int tc) {
		println(tc, "");
	}

	public static void println(int tc, Level level, String msg) {
		TRACE_COMPONENTS[tc].println(level, msg);
	}

	public static void println(int tc, Level level, String format,
			Object... args) {
		TRACE_COMPONENTS[tc].println(level, format, args);
	}

	public static void printBuffer(int tc, String msg, byte[] b) {
		printBuffer(tc, tc == 79 ? Level.WARNING : OLD_TRACE_LEVEL,
				msg, b);
	}

	/**
	 * This method prints a message together with the bytes of a buffer.
	 * 
	 * @param tc
	 * @param level
	 * @param msg
	 * @param b
	 */
	public static void printBuffer(int tc, Level level, String msg, byte[] b) {
		TRACE_COMPONENTS[tc].printBuffer(level, msg, b);
	}

	public static void printBuffer(int tc, String msg, byte[] b, int ofs,
			int length) {
		printBuffer(tc, tc == 79 ? Level.WARNING : OLD_TRACE_LEVEL,
				msg, b, ofs, length);
	}

	public static void printBuffer(int tc, Level level, String msg, byte[] b,
			int ofs, int length) {
		TRACE_COMPONENTS[tc].printBuffer(level, msg, b, ofs, length);
	}

	/**
	 * This method stores the stack trace to the log at WARNING level.
	 * 
	 * @param tc
	 * @param throwable
	 */
	public static void printStackTrace(int tc, Throwable throwable) {
		printStackTrace(tc, Level.WARNING, throwable);
	}

	/**
	 * This method stores the stack trace to the log.
	 * 
	 * @param tc
	 * @param level
	 * @param throwable
	 */
	public static void printStackTrace(int tc, Level level, Throwable throwable) {

		TraceComponent comp = TRACE_COMPONENTS[tc];
		if (comp.isTracing(level)) {
			comp.printToOutput(level, END_LINE, m_DoAddHeader, throwable, "");
		}
	}

	/**
	 * This method prints the traceCompononents start group.
	 * 
	 * @param tc
	 *            Assign trace component type.
	 */
	public static void startGroup(int tc) {
		TRACE_COMPONENTS[tc].startGroup();
	}

	/**
	 * This method prints the traceCompononent end group.
	 * 
	 * @param tc
	 *            Assigned trace component type.
	 */
	public static void endGroup(int tc) {
		TRACE_COMPONENTS[tc].endGroup();
	}

	/**
	 * This method enables parsing of a format string and specified arguments to
	 * print information associated with the trace component.
	 * 
	 * @param tc
	 *            Assigned trace component type.
	 * @param format
	 *            String is formatted as a specified argument.
	 * @param arg1
	 *            First argument.
	 */
	public static void printf(int tc, String format, Object arg1) {
		vprintf(tc, format, new Object[] { arg1 });
	}

	public static void printf(int tc, String format, Object arg1, Object arg2) {
		vprintf(tc, format, new Object[] { arg1, arg2 });
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3) {
		vprintfnew(tc, format, arg1, arg2, arg3);
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3, Object arg4) {
		vprintfnew(tc, format, arg1, arg2, arg3, arg4);
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3, Object arg4, Object arg5) {
		vprintfnew(tc, format, arg1, arg2, arg3, arg4, arg5);
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3, Object arg4, Object arg5, Object arg6) {
		vprintfnew(tc, format, arg1, arg2, arg3, arg4, arg5, arg6);
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
		vprintfnew(tc, format, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public static void printf(int tc, String format, Object arg1, Object arg2,
			Object arg3, Object arg4, Object arg5, Object arg6, Object arg7,
			Object arg8) {
		vprintfnew(tc, format, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
	}

	public static void vprintf(int tc, String format, Object[] args) {
		vprintfnew(tc, format, args);
	}

	/**
	 * This method prints the trace component data to the file or console
	 * depending on the trace components initialization.
	 * 
	 * @param tc
	 *            Assigned trace component.
	 * @param format
	 *            Specifies the information to be printed.
	 * @param args
	 *            Arguments that match the formatted arguments.
	 */
	private static void vprintfnew(int tc, String format, Object... args) {
		TraceComponent traceComponent = TRACE_COMPONENTS[tc];
		Level level = (tc == 79 ? Level.WARNING : OLD_TRACE_LEVEL);
		if (traceComponent.isTracing(level)) {
			traceComponent.printToOutput(level, END_LINE, m_DoAddHeader, null,
					formatString(format, args).toString(), (Object[]) null);
		}
	}

	/**
	 * This method creates a copy of the current trace configuration.
	 * 
	 * @return TraceConfiguration
	 */
	public TraceConfiguration getCurrentSettings() {
		boolean[] routersSettings = new boolean[TRACE_COMPONENTS.length];
		int i = 0;

		for (TraceComponent tc : TRACE_COMPONENTS) {
			Level level = tc.getLevel();
			// Any level other than OFF counts as enabled.
			routersSettings[i++] = (level != Level.OFF);
		}

		TraceConfiguration ret = new TraceConfiguration(m_GlobalTracing,
				routersSettings, getFile());
		ret.setCacheTracing(m_CacheTracing);

		return (ret);
	}

	/**
	 * This method applies the given trace configuration to all the trace
	 * components.
	 * 
	 * @param tc
	 *            TraceConfiguration with tracing settings.
	 * @throws IOException
	 *             if the file handler for the trace file could not be created.
	 */
	public synchronized void setTraceConfiguration(TraceConfiguration tc)
			throws IOException {
		// Turn off all components and remove their handlers
		resetZaltevoLoggers();

		TraceComponent rootTraceComponent;
		// All components were turned off and lost their handlers above. Here the "zaltevo" parent
		// gets ALL and a single output: a file, or the console when no file is given.
		if (tc.isCacheTracing() || tc.getGlobalTracing()) {
			rootTraceComponent = m_TraceComponents.get("zaltevo");
			rootTraceComponent.setLevel(Level.ALL);
			String filename = tc.getTraceFile();
			// getTraceFile is compared with "", the same value getFile returns when there is no
			// file handler. This lets settings from getCurrentSettings round-trip.
			if (!"".equals(filename)) {
				rootTraceComponent.setFileHandler(new PreferenceFileHandler(filename));
			} else {
				enableConsole(true);
			}
			Trace.m_GlobalTracing = true;
			Trace.m_CacheTracing = tc.isCacheTracing();
		} else {
			m_GlobalTracing = false;
			m_CacheTracing = false;
			getComponent("zaltevo").setLevel(Level.OFF);
		}

		boolean[] componentTracing = tc.getComponentTracing();
		// Index i corresponds to TRACE_COMPONENTS[i], the same order getCurrentSettings uses. The
		// array must not be longer than TRACE_COMPONENTS.
		for (int i = 0; i < componentTracing.length; i++) {
			TRACE_COMPONENTS[i].setLevel(componentTracing[i] ? Level.ALL : Level.OFF);
		}

	}

	/**
	 * This method sets the trace levels for all of the different trace routers.
	 * 
	 * @param levels
	 */
	public static synchronized void setTraceConfiguration(Level[] levels) {
		Trace.m_GlobalTracing = false;
		for (int i = 0; i < levels.length; i++) {
			TRACE_COMPONENTS[i].setLevel(levels[i]);

			// Global tracing ends up on exactly when at least one given level is not OFF. Entries
			// must not be null.
			if (Trace.m_GlobalTracing == false && !levels[i].equals(Level.OFF)) {
				Trace.m_GlobalTracing = true;
			}
		}
	}

	/**
	 * This method enables the trace components given in the first parameter,
	 * or all trace components if it is empty. The log file is only used when
	 * specific components are given.
	 * 
	 * @param tc
	 *            Indexes of the trace components to enable; all if empty.
	 * @param logFile
	 *            Log file to trace to, or null.
	 * @throws IOException
	 *             if the file handler for the log file could not be created.
	 */
	public void enableComponents(int[] tc, String logFile) throws IOException {
		m_GlobalTracing = true;
		TraceComponent traceComponent;
		// With an empty array, every registered component is enabled and the method returns before
		// the log file is used. Global tracing is set in both cases.
		if (tc.length == 0) {
			Collection<TraceComponent> list = m_TraceComponents.values();
			Iterator<TraceComponent> it = list.iterator();

			while (it.hasNext()) {
				traceComponent = it.next();
				traceComponent.setLevel(Level.ALL);
			}
			return;
		} else {
			for (int i = 0; i < tc.length; i++) {
				TRACE_COMPONENTS[tc[i]].setLevel(Level.ALL);
			}

		}
		if (logFile != null) {
			getComponent("zaltevo").setFileHandler(new PreferenceFileHandler(logFile));
		}
	}

	/**
	 * This method disables all trace routers.
	 */
	public static void disableAll() {
		// Only the global flag is cleared. Component levels and handlers are left as they are.
		Trace.m_GlobalTracing = false;
	}

	/**
	 * Enable tracing on the console.
	 * 
	 * @param enable
	 *            Boolean value that enables or disables tracing.
	 */
	public void enableConsole(boolean enable) {
		TraceComponent traceComponent = m_TraceComponents.get("zaltevo");

		if (enable) {
			ConsoleHandler handler = new ConsoleHandler();
			handler.setLevel(Level.ALL);
			traceComponent.addHandler(handler);
		} else {
			traceComponent.removeHandler(traceComponent.getHandler(ConsoleHandler.class));
		}
	}

	/**
	 * This method retrieves the TraceComponent at the given index.
	 * 
	 * @param index
	 *            Index of the trace component.
	 * @return TraceComponent
	 */
	public static TraceComponent getComponent(int index) {
		return (TRACE_COMPONENTS[index]);
	}

	/**
	 * This method retrieves the Trace Component from m_TraceComponents Map.
	 * 
	 * @param tag
	 *            Trace component tag.
	 * @return TraceComponent
	 */
	public static TraceComponent getComponent(String tag) {
		return (m_TraceComponents.get(tag));
	}

	/**
	 * This method returns the registered trace component with the given tag,
	 * or creates a new one if there is none.
	 * 
	 * @param tag
	 *            Tag of the trace component.
	 * @param pkg
	 *            Package of the trace component.
	 * @param tracePath
	 *            Trace path of the trace component.
	 * @return TraceComponent responsible for trace messages.
	 */
	public TraceComponent getComponent(String tag, String pkg, String tracePath) {
		TraceComponent traceComponent = m_TraceComponents.get(tag);
		// A newly created component is not put into the map by this method.
		if (traceComponent == null) {
			traceComponent = new TraceComponent(tag, pkg, tracePath);
		}

		return (traceComponent);
	}

	/**
	 * This method returns an unmodifiable view of the trace components.
	 * 
	 * @return Map of tags to trace components.
	 */
	public Map<String, TraceComponent> getTraceComponents() {
		return (Collections.unmodifiableMap(m_TraceComponents));
	}

	/**
	 * This method returns whether tracing is enabled globally.
	 * 
	 * @return Boolean if tracing is enabled.
	 */
	public static boolean isEnabled() {
		return (m_GlobalTracing);
	}

	public static void setEnabled(boolean enabled) {
		m_GlobalTracing = enabled;
	}

	/**
	 * This method returns the trace router responsible for managing the trace
	 * router errors.
	 * 
	 * @return TraceComponent
	 */
	public static TraceComponent getErrorTraceComponent() {
		return (TRACE_COMPONENTS[107]);
	}

	/**
	 * This method copies the logging.properties resource to the specified
	 * file.
	 */
	private static void copyLoggingProperties(File toFile) throws IOException {
		InputStream in = Trace.class.getResource(LOGGING_PROPERTIES).openStream();
		OutputStream out = null;
		byte[] buf = new byte[COPY_BUFFER_SIZE];
		try {
			out = new BufferedOutputStream(new FileOutputStream(toFile));
			int len = in.read(buf);
			// read returns -1 at the end of the stream, which ends the loop.
			while (len > 0) {
				out.write(buf, 0, len);
				len = in.read(buf);
			}
		} finally {
			in.close();
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * This method dynamically adds a trace component to the map of trace components.
	 * 
	 * @param component Trace component to be added.
	 */
	static void addComponent(TraceComponent component) {
		if (m_GlobalTracing == false) {
			Level level = component.getLevelValue();
			if ((level != null) && !level.equals(Level.OFF)) {
				// A component with a level turns tracing on globally.
				m_GlobalTracing = true;
				Logger.getLogger(ZALTEVO_LOGGER_PATH + "CommonComponentsTrace_Errors").
					log(Level.FINER, "+++init logger: {0}, {1}", new Object[]{ component.getName(),
					level.getName()});
			}
		}
		// A component with a tag that is already registered replaces the earlier one.
		m_TraceComponents.put(component.getTag(), component);
	}

	/**
	 * This method converts an integer to a string in hexadecimal format.
	 * 
	 * @param value
	 *            Number to be converted to hex
	 * @param width
	 *            length of converted hex string
	 * @return Hexadecimal representation of the integer.
	 */
	static String toHex(int value, int width) {
		String s = Integer.toHexString(value);

		int sLength = s.length();

		// A shorter string is padded with leading zeros, so toHex(5, 2) gives "05".
		if (width > sLength) {
			StringBuffer temp = new StringBuffer(width);

			for (int i = width - sLength; i > 0; i--) {
				temp.append('0');
			}

			s = temp.append(s).toString();
		} else if (width < sLength) {
			// If the number has more digits than the width, only the lowest ones are kept, so
			// toHex(0x1234, 2) gives "34". This also makes toHex(-1, 2) give "ff" even though
			// Integer.toHexString(-1) is "ffffffff".
			s = s.substring(sLength - width);
		}

		return (s);
	}

	// Formats a printf-like string; malformed formats end the output early.
	private static StringBuffer formatString(String str, Object[] args) {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		int strLen = str.length();

		try {
			for (int strIdx = 0; strIdx < strLen; /* incremented in loop */) {

				char c = str.charAt(strIdx++);

				if (c != '%') {
					sb.append(c);
				} else {
					/* format is %[0|.][width]C */
					/*
					 * where width is the field width and C is the conversion
					 * character
					 * 
					 * Conversion characters include: d - decimal number
					 * x - a hex string of a number, in lower case
					 * X - a hex string of a number, in upper case
					 * r/R - a byte array as '.' separated hex bytes
					 * s, o, b, c - the toString() of the argument
					 * 
					 * Conversion can be flagged with 0 or . in the format
					 * string to pad output with zeros
					 */

					c = str.charAt(strIdx++);

					boolean padded = false;

					if (c == '0' || c == '.') {
						padded = true;
						c = str.charAt(strIdx++);
					}

					int width = 0;

					while (Character.isDigit(c)) {
						width = (width * 10) + Character.digit(c, 10);
						c = str.charAt(strIdx++);
					}

					// A conversion character not listed below writes nothing and takes no
					// argument, so the following conversions still line up with their arguments.
					switch (c) {
					case 's':
					case 'o':
					case 'b':
					case 'c':
						String s = String.valueOf(args[i++]);
						sb.append(s);
						// String conversions are left-justified, with spaces padded after the
						// text.
						for (int j = s.length(); j < width; j++) {
							sb.append(' ');
						}
						break;
					case 'x':
					case 'X':
						s = longToHex(((Number) args[i++]).longValue(), 0,
								c == 'X');
						// Hex conversions are right-justified. They are padded with zeros when
						// flagged and with spaces otherwise.
						for (int j = s.length(); j < width; j++) {
							sb.append(padded ? '0' : ' ');
						}
						sb.append(s);
						break;
					case 'r':
					case 'R':
						byte[] bytes = (byte[]) args[i++];

						for (int j = 0; j < bytes.length; j++) {
							if (j > 0) {
								sb.append('.');
							}
							// Masking with 0xFF stops the byte from being sign-extended. Without
							// it, (byte) -1 would print as sixteen 'f's instead of "ff". The
							// minimum of 2 digits turns 0x05 into "05".
							s = longToHex(bytes[j] & 0xFF, 2, c == 'R');
							sb.append(s);
						}
						break;
					case 'd':
						s = Long.toString(((Number) args[i++]).longValue());
						// With zero padding the sign goes before the zeros and counts toward the
						// width, so "%05d" of -42 gives "-0042" rather than "00-42".
						if (padded && s.charAt(0) == '-' && width > 0) {
							sb.append('-');
							width--;
							s = s.substring(1);
						}
						for (int j = s.length(); j < width; j++) {
							sb.append(padded ? '0' : ' ');
						}
						sb.append(s);
						break;
					}
				}
			}
		} catch (StringIndexOutOfBoundsException e) {
			// Not much we can do
		} catch (ClassCastException e) {
			// Not much we can do
		} catch (ArrayIndexOutOfBoundsException e) {
			// Not much we can do
		} catch (NullPointerException e) {
			// Not much we can do
		}

		// When a format is cut off (a trailing '%'), runs out of arguments, or gets an argument of
		// the wrong type, the text built up to that point is returned.
		return sb;
	}

	/**
	 * This helper method turns off all of the trace components and removes
	 * all of their handlers.
	 */
	private static void resetZaltevoLoggers() {
		Collection<TraceComponent> list = m_TraceComponents.values();
		Iterator<TraceComponent> it = list.iterator();
		TraceComponent traceComponent;
		while (it.hasNext()) {
			traceComponent = it.next();
			traceComponent.setLevel(Level.OFF);
			traceComponent.removeAllHandlers();
		}
	}

	/**
	 * This method converts a long to a string in hexadecimal format.
	 * 
	 * @param v
	 * @param minDigits
	 * @param upper
	 * @return String
	 */
	private static String longToHex(long v, int minDigits, boolean upper) {
		StringBuffer s = new StringBuffer();
		char[] digits = upper ? UPPER_DIGIT_TABLE : LOWER_DIGIT_TABLE;

		if (v == 0) {
			s.append('0');
		} else {
			while (v != 0) {
				s.append(digits[(int) (v & 0x0F)]);
				// The unsigned shift makes a negative value reach 0 after 16 digits. For example,
				// -1 gives "ffffffffffffffff". A signed shift would never reach 0 here.
				v >>>= 4;
			}
		}

		for (int i = s.length(); i < minDigits; i++) {
			s.append('0');
		}

		// Digits and zero padding are appended lowest first, so reversing the buffer puts the
		// padding in front. For example, 0xA with minDigits 2 builds "a0", which reverses to "0a".
		s.reverse();

		return (s.toString());
	}

	/**
	 * Copy the default logging.properties to the Data Directory and set the
	 * 'java.util.logging.config.file' property to point to this file, then
	 * let the log manager read the configuration. If the file cannot be
	 * copied, or no data directory is set, the logging.properties from the
	 * jar file is used.
	 */
	private static void setLoggingPropertiesLocation() {
		BufferedInputStream in = null;
		// An explicitly set config file property is left alone. readConfiguration() below then
		// loads that file.
		if (System.getProperty(LOGGING_CONFIG_FILE) == null) {
			// If java.util.logging.config.file is not set, then copy the
			// properties file to zaltevo.datadir and set it to that location
			String datadir = System.getProperty("zaltevo.datadir");
			if (datadir != null) {
				File toFile = new File(datadir, LOGGING_PROPERTIES);
				try {
					// An existing copy in the data directory is kept, so changes made to it
					// survive restarts.
					if (!toFile.exists()) {
						copyLoggingProperties(toFile);
					}
					System.setProperty(LOGGING_CONFIG_FILE, toFile.getPath());
				} catch (Exception e) {
					System.err
							.println("The logging.properties could not be copied from the jar file to the data "
									+ "directory. The properties in the jar file will be used.");
					System.setProperty(LOGGING_CONFIG_FILE, Trace.class.getResource(LOGGING_PROPERTIES).getFile());
					try {
						in = new BufferedInputStream(Trace.class.getResource(LOGGING_PROPERTIES).openStream());
					} catch (IOException ioe) {
						System.err.println("The logging.properties could not be opened from the jar file.");
					}
				}
			} else {
				// If zaltevo.datadir is null then just set
				// java.util.logging.config.file to jar location
				System.setProperty(LOGGING_CONFIG_FILE, Trace.class.getResource(LOGGING_PROPERTIES).getFile());
				try {
					in = new BufferedInputStream(Trace.class.getResource(LOGGING_PROPERTIES).openStream());
				} catch (IOException e1) {
					System.err.println("The logging.properties could not be opened from the jar file.");
				}
			}
		}
		// Call the configuration reader on the log manager.
		try {
			LogManager lm = LogManager.getLogManager();
			// A stream is only open when the properties are taken from the jar, and that stream is
			// read instead of the property's path.
			if (in != null) {
				lm.readConfiguration(in);
			} else {
				lm.readConfiguration();
			}
		} catch (Exception e2) {
			System.err
					.println("The logging.properties could not be read.  Defaulting to "
							+ "XML output for files and SimpleFormat for the console.");
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					System.err.println("The logging.properties stream from the jar file could not be closed.");
				}
			}
		}
	}

	/**
	 * This method reads the properties file for the level of the logger for
	 * each of the trace components that are declared in the TraceConstants file
	 * The Level field in the TraceComponent is updated to reflect tracing
	 * characteristics as defined in the properties file.
	 */
	private static void updateComponentTracingFromProperties() {
		LogManager lm = LogManager.getLogManager();
		
		// The root and parent loggers are initialized first, so that they
		// exist before the component loggers are created.
		
		initLoggerFromPropertiesFile(lm, ROOT_LOGGER_NAME);
		initLoggerFromPropertiesFile(lm, "zaltevo");
		
		for (int i = 0; i < CORE_ASSETS.length; i++) {
			initLoggerFromPropertiesFile(lm, ZALTEVO_LOGGER_PATH + CORE_ASSETS[i]);
		}

		String tracePath;
		// This runs after the root, "zaltevo" and core asset loggers exist, so each component
		// logger can inherit their levels. A component's level becomes null when its logger was
		// not created.
		for (int i = 0; i < TRACE_COMPONENTS.length; i++) {
			tracePath = TRACE_COMPONENTS[i].getTracePath();
			TRACE_COMPONENTS[i].setLevel(initLoggerFromPropertiesFile(lm, tracePath));
		}
	}

	private static Level initLoggerFromPropertiesFile(LogManager lm, String loggerName) {
		Level level = null;
		String levelProperty = lm.getProperty(loggerName + LEVEL_PROPERTY_KEY_SUFFIX);
		// A logger is only created when a level property exists for it or when tracing is already
		// on globally. Otherwise null is returned. The first logger that resolves to a level other
		// than OFF turns global tracing on, and from then on every later logger in the same pass
		// is created too, so the call order matters.
		if (m_GlobalTracing || levelProperty != null) {
			Logger logger = LoggerFactory.getLogger(loggerName, true); 
			level = getDeepLevel(logger);
			if (!level.equals(Level.OFF)) {
				m_GlobalTracing = true;
				Logger.getLogger(ZALTEVO_LOGGER_PATH + "CommonComponentsTrace_Errors").
					log(Level.FINER, "+++init logger: {0}, {1}", new Object[]{ loggerName,
					level.getName()});
			}
		}
		return level;
	}

	private static Level getDeepLevel(Logger logger) {
		// Walks up the parents until one has an explicit level. A chain with no level anywhere
		// gives OFF.
		if (logger == null) {
			return Level.OFF;
		}
		if (logger.getLevel() == null) {
			return getDeepLevel(logger.getParent());
		}
		return (logger.getLevel());
	}

	/**
	 * Gets pattern used for the PreferenceFileHandler
	 */
	private String getFile() {
		String ret = "";
		PreferenceFileHandler handler = getComponent("zaltevo").getFileHandler();
		if (handler != null) {
			ret = handler.getPattern();
		}
		return ret;
	}

	/**
	 * This class implements special LogRecord to encapsulate zaltevo.Trace
	 * specific data.
	 * 
	 */
	static class TraceLogRecord extends LogRecord {
		private final boolean mi_DoInsertNewLine;
		private final boolean mi_DoAddRecordHeader;
		private final String mi_ThreadName;

		public TraceLogRecord(Level level, String msg, boolean doInsertNewLine, boolean doAddRecordHeader) {
			super(level, msg);

			mi_DoInsertNewLine = doInsertNewLine;
			mi_DoAddRecordHeader = doAddRecordHeader;
			// The name is captured when the record is created, so the header shows the thread that
			// logged the message and not the thread that formats it.
			mi_ThreadName = Thread.currentThread().getName();
		}

		public boolean getDoAddRecordHeader() {
			return (mi_DoAddRecordHeader);
		}

		public boolean getDoInsertNewLine() {
			return (mi_DoInsertNewLine);
		}

		public String getThreadName() {
			return (mi_ThreadName);
		}
	}

	/**
	 * Unnamed log level just below INFO, used by the calls that take no
	 * explicit level.
	 */
	static class OldTraceLevel extends Level {
		public OldTraceLevel() {
			// INFO is 800, so this level is 799, between CONFIG (700) and INFO. A logger set to
			// INFO does not pass it. A logger set to CONFIG or lower does.
			this(Level.INFO.intValue() - 1);
		}

		public OldTraceLevel(int level) {
			super("", level);
		}
	}

	/**
	 * This class is based on the SimpleFormatter class
	 * from the java.util.logging package. We override format
	 * the get rid of all of the extra content that we do not need
	 * in the plan text file or the visible log.
	 * 
	 */
	public static class TraceFormatter extends SimpleFormatter {
		private static final String LINE_SEPARATOR = System.getProperty("line.separator");
		private static final String FORMAT = "{0,date,short} {0,time}";

		/**
		 * These fields are reused on every call to avoid allocations, which is why format is
		 * synchronized.
		 */
		private Date mi_CurrentDate = new Date();
		private MessageFormat mi_Formatter;
		/**
		 * The array holds the same Date instance, so setting its time changes what the formatter
		 * prints.
		 */
		private Object[] mi_Arguments = new Object[] { mi_CurrentDate };

		/**
		 * Format the given LogRecord.
		 * @param record the log record to be formatted.
		 * @return a formatted log record
		 */
		@Override
		public synchronized String format(LogRecord record) {
			PrintWriter printWriter = null;
			StringBuffer sb = new StringBuffer();
			boolean doAddRecordHeader = true;
			boolean insertNewLine = true;
			String threadName;
			
			if (record instanceof TraceLogRecord) {
				doAddRecordHeader = ((TraceLogRecord) record).getDoAddRecordHeader();
				insertNewLine = ((TraceLogRecord) record).getDoInsertNewLine();
				threadName = ((TraceLogRecord) record).getThreadName();
			} else {
				// Plain LogRecords carry no thread name, so the formatting thread is used instead.
				threadName = Thread.currentThread().getName();
			}
			if (doAddRecordHeader) {
				// Minimize memory allocations here.
				mi_CurrentDate.setTime(record.getMillis());
				StringBuffer formattedDate = new StringBuffer();
				if (mi_Formatter == null) {
					mi_Formatter = new MessageFormat(FORMAT);
				}
				mi_Formatter.format(mi_Arguments, formattedDate, null);
				sb.append(formattedDate);
				// Append source class name, strip out prepending package names
				if (record.getSourceClassName() != null) {
					// Only the simple class name is kept, so "a.b.Foo" becomes "Foo". A name
					// without a '.' is kept whole, because lastIndexOf returns -1.
					String className = record.getSourceClassName();
					// take everything after the last '.'
					className = className.substring(className.lastIndexOf('.') + 1);
					sb.append(" ");
					sb.append(className);
				}
				if (record.getSourceMethodName() != null) {
					sb.append('.');
					sb.append(record.getSourceMethodName());
					sb.append(" ");
				}
				sb.append(record.getLevel().getLocalizedName());
				sb.append(": ");
				sb.append("(");
				sb.append(threadName);
				sb.append(") ");
				sb.append(record.getLoggerName());
				sb.append(": ");
			}
			String message = formatMessage(record);
			sb.append(message);
			if (record.getThrown() != null) {
				try {
					sb.append(LINE_SEPARATOR);
					StringWriter stringWriter = new StringWriter();
					printWriter = new PrintWriter(stringWriter);
					record.getThrown().printStackTrace(printWriter);
					sb.append(stringWriter.toString());
				} catch (Exception ex) {
					Trace.getErrorTraceComponent().printStackTrace(Level.WARNING, ex);
				} finally {
					if (printWriter != null) {
						printWriter.close();
					}
				}
			}
			// print passes DONT_END_LINE, so consecutive print calls continue on the same line.
			if (insertNewLine) {
				sb.append(LINE_SEPARATOR);
			}
			return sb.toString();
		}

	}

}
