package zaltevo.trace;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;

/**
 * A file handler that remembers the file pattern it was made with.
 * Its other settings are read under this class's name from the logging
 * properties.
 * 
 */
public class PreferenceFileHandler extends FileHandler {
	private final String m_Pattern;

	/**
	 * Makes the handler with the pattern of the logging properties, for a
	 * handlers property that names this class.
	 */
	public PreferenceFileHandler() throws IOException {
		// The property is read when the handler is made, so the logging configuration must set it
		// before then.
		this(LogManager.getLogManager().getProperty(PreferenceFileHandler.class.getName() + ".pattern"));
	}

	public PreferenceFileHandler(String pattern) throws IOException {
		super(pattern);
		// Kept as given, with placeholders such as %g and %u not expanded.
		m_Pattern = pattern;
	}

	public String getPattern() {
		return (m_Pattern);
	}
}
