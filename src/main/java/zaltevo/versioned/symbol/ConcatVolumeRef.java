/*
 * Adds no fields of its own; copying is handed entirely to HighLevelVolRef.
 */
package zaltevo.versioned.symbol;

public class ConcatVolumeRef extends HighLevelVolRef
{
    private static final long serialVersionUID = 1L;

    public ConcatVolumeRef()
    {
    }

    public ConcatVolumeRef(ConcatVolumeRef o)
    {
        super(o);
    }
}
