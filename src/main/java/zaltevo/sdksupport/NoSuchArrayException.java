package zaltevo.sdksupport;

/**
 * Thrown when no address given reaches a controller of the storage array
 */
public class NoSuchArrayException
    extends Exception
{
    private static final long serialVersionUID = 1L;

    public NoSuchArrayException()
    {
        super("No controller of the storage array was found");
    }
}
