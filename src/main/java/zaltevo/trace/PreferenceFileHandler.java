package zaltevo.trace;

import java.io.IOException;
import java.util.logging.FileHandler;

/**
 * A file handler that remembers the file pattern it was made with.
 * Its other settings are read under this class's name from the logging
 * properties.
 * 
 */
public class PreferenceFileHandler extends FileHandler {
	private final String m_Pattern;

	public PreferenceFileHandler(String pattern) throws IOException {
		super(pattern);
		m_Pattern = pattern;
	}

	public String getPattern() {
		return (m_Pattern);
	}
}
