package zaltevo.versioned.symbol;

/*
 * Thin Volume Reference for the symbol interface
 */

public class ThinVolumeRef extends HighLevelVolRef {

	private static final long serialVersionUID = 1L;

	/**
	 * Adds no fields or methods; encoding is inherited from HighLevelVolRef.
	 */
	public ThinVolumeRef() {
	}
	
	public ThinVolumeRef( ThinVolumeRef o ) {
		super( o );
	}

}
