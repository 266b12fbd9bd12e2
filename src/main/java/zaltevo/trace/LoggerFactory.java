package zaltevo.trace;

import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Looks up the loggers of the trace.
 * 
 */
public final class LoggerFactory {
	private LoggerFactory() {
	}

	/**
	 * This method returns the logger with the given name.
	 * 
	 * @param name
	 *            Name of the logger.
	 * @param create
	 *            Whether to create the logger if it does not exist yet.
	 * @return Logger, or null if it does not exist and create is false.
	 */
	public static Logger getLogger(String name, boolean create) {
		if (create) {
			return (Logger.getLogger(name));
		}
		return (LogManager.getLogManager().getLogger(name));
	}
}
