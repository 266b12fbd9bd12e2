/*
 * A typed reference that adds no fields of its own; the copy constructor hands all copying to
 * SYMbolRef.
 */
package zaltevo.versioned.symbol;

public class PITConsistencyGroupViewRef extends SYMbolRef{
	//////////////// Members ////////////////
	private static final long serialVersionUID = 1L;
	
	//////////////// Constructors ////////////////
	public PITConsistencyGroupViewRef (){
	}
	
	public PITConsistencyGroupViewRef (PITConsistencyGroupViewRef arg){
		super(arg);
	}
}
