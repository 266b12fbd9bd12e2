package zaltevo.versioned.symbol;

/**
 * Constants of the SYMbol API, shared by its types
 */
public interface SYMbolAPIConstants
{
}
