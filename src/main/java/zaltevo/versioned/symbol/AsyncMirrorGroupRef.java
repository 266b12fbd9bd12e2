/*
 * Adds nothing to SYMbolRef: both constructors delegate to it, so its data and encoding come from
 * the base class.
 */
package zaltevo.versioned.symbol;

public class AsyncMirrorGroupRef extends SYMbolRef {
    private static final long serialVersionUID = 1L;
    
    public AsyncMirrorGroupRef() {
        super();
    }
    
    public AsyncMirrorGroupRef(AsyncMirrorGroupRef inValue) {
        super(inValue);
    }
}
