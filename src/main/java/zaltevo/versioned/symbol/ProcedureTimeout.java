package zaltevo.versioned.symbol;

/**
 * Reply timeouts of the SYMbol procedures
 */
public class ProcedureTimeout
{
    /**
     * timeout of most procedures, in milliseconds
     */
    private static final int DEFAULT_TIMEOUT = 30000;

    /**
     * timeout of the procedures that collect large data on the controller, in milliseconds
     */
    private static final int LONG_TIMEOUT = 300000;

    public ProcedureTimeout()
    {
    }

    /**
     * @return the reply timeout of the procedure, in milliseconds
     */
    public int getProcTimeout(int proc)
    {
        switch (proc)
        {
            case 40:    // object bundle
            case 84:    // shell command
            case 262:   // debug information
            case 549:   // raw data retrieval start
            case 550:   // raw data retrieval chunk
                return LONG_TIMEOUT;
            default:
                return DEFAULT_TIMEOUT;
        }
    }
}
