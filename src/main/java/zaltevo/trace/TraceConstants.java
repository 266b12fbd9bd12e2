package zaltevo.trace;

/**
 * The trace components, at the indexes the callers of Trace use, and the
 * core assets that hang under the "zaltevo" root component.
 * 
 */
public interface TraceConstants {
	// Tags of the core assets; each one is a component under the root.
	String[] CORE_ASSETS = { "sdksupport", "shared", "trace" };

	// Every trace component; index 0 is the "zaltevo" root of them all.
	TraceComponent[] TRACE_COMPONENTS = createComponents();

	/**
	 * This method builds the root, the core assets, the named components and
	 * a generic component for each remaining index.
	 * 
	 * @return the trace components, indexed by component id
	 */
	private static TraceComponent[] createComponents() {
		TraceComponent[] components = new TraceComponent[122];
		components[0] = new TraceComponent(0, "zaltevo", "Zaltevo", null);
		for (int i = 0; i < CORE_ASSETS.length; i++) {
			components[i + 1] = new TraceComponent(i + 1, CORE_ASSETS[i], CORE_ASSETS[i], "zaltevo");
		}
		components[66] = new TraceComponent(66, "SYMbolTransactions", "SYMbol Transactions", "sdksupport");
		components[79] = new TraceComponent(79, "SharedUtilities", "Shared Utilities", "shared");
		components[107] = new TraceComponent(107, "CommonComponentsTrace_Errors", "Trace Errors", "zaltevo");
		components[121] = new TraceComponent(121, "MissingResources", "Missing Resources", "shared");
		for (int i = 0; i < components.length; i++) {
			if (components[i] == null) {
				components[i] = new TraceComponent(i, "Component" + i, "Component " + i, "zaltevo");
			}
		}
		return (components);
	}
}
