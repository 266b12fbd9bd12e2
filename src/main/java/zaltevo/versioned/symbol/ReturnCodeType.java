package zaltevo.versioned.symbol;

/**
 * A response that carries the return code of its procedure
 */
public interface ReturnCodeType
{
    public ReturnCode getReturnCode();
}
