package zaltevo.trace;

/**
 * The trace settings that Trace hands out and applies: global tracing, the
 * tracing flag of each trace component, the trace file and cache tracing.
 * 
 */
public class TraceConfiguration {
	private final boolean m_GlobalTracing;
	private final boolean[] m_ComponentTracing;
	private final String m_TraceFile;
	private boolean m_CacheTracing = false;

	public TraceConfiguration(boolean globalTracing, boolean[] componentTracing, String traceFile) {
		m_GlobalTracing = globalTracing;
		m_ComponentTracing = componentTracing;
		m_TraceFile = traceFile;
	}

	public boolean[] getComponentTracing() {
		return (m_ComponentTracing);
	}

	public boolean getGlobalTracing() {
		return (m_GlobalTracing);
	}

	public String getTraceFile() {
		return (m_TraceFile);
	}

	public boolean isCacheTracing() {
		return (m_CacheTracing);
	}

	public void setCacheTracing(boolean cacheTracing) {
		m_CacheTracing = cacheTracing;
	}
}
