/*
 * A HighLevelVolRef subtype that adds no fields; copying delegates to the superclass.
 */
package zaltevo.versioned.symbol;

public class PITViewRef
    extends HighLevelVolRef    {
    private static final long serialVersionUID = 1L;

    public PITViewRef()  {
    }

    public PITViewRef(PITViewRef src)  {
        super(src);
    }

}
