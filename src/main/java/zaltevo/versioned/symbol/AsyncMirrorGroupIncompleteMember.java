/*
 * Describes a mirror-group member whose setup is incomplete, as seen from its primary volume, and
 * converts it to and from a length-prefixed XDR record. xdrEncode writes the fields in declaration
 * order after a length slot, and xdrDecode reads them back in that same order, stopping at the
 * recorded end. The wire carries no field tags, so both methods must keep the same order. Getters
 * and setters return and store the held objects themselves, not copies.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupIncompleteMember implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * The nested objects are created here so xdrDecode can decode into them in place; if a setter
	 * stores null instead, xdrEncode throws NullPointerException on that field.
	 */
	private AsyncMirrorGroupIncompleteMemberRef memberRef = new AsyncMirrorGroupIncompleteMemberRef();

	private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();

	/**
	 * Unlike the nested objects, this starts null, so encoding before it is set or decoded passes
	 * null to putVariableOpaque.
	 */
	private byte[] primaryVolWWN;

	private long primaryVolCapacity;

	private RAIDLevel primaryVolRAIDLevel = new RAIDLevel();

	private ProtectionType primaryVolProtectionType = new ProtectionType();

	private SecurityType primaryVolSecurityType = new SecurityType();

	private UserAssignedLabel primaryVolUserLabel = new UserAssignedLabel();

	private boolean orphanIncompleteMember;

	public AsyncMirrorGroupIncompleteMember()
	{
		super();
	}

	/**
	 * Copies references only: the copy and the source share every nested object and the WWN array,
	 * so decoding into either one's nested objects changes both.
	 */
	public AsyncMirrorGroupIncompleteMember(AsyncMirrorGroupIncompleteMember source)
	{
		super();
		this.memberRef = source.memberRef;
		this.groupRef = source.groupRef;
		this.primaryVolWWN = source.primaryVolWWN;
		this.primaryVolCapacity = source.primaryVolCapacity;
		this.primaryVolRAIDLevel = source.primaryVolRAIDLevel;
		this.primaryVolProtectionType = source.primaryVolProtectionType;
		this.primaryVolSecurityType = source.primaryVolSecurityType;
		this.primaryVolUserLabel = source.primaryVolUserLabel;
		this.orphanIncompleteMember = source.orphanIncompleteMember;
	}

	public AsyncMirrorGroupIncompleteMemberRef getMemberRef()
	{
		return this.memberRef;
	}

	public void setMemberRef(AsyncMirrorGroupIncompleteMemberRef memberRef)
	{
		this.memberRef = memberRef;
	}

	public AsyncMirrorGroupRef getGroupRef()
	{
		return this.groupRef;
	}

	public void setGroupRef(AsyncMirrorGroupRef groupRef)
	{
		this.groupRef = groupRef;
	}

	public byte[] getPrimaryVolWWN()
	{
		return this.primaryVolWWN;
	}

	public void setPrimaryVolWWN(byte[] primaryVolWWN)
	{
		this.primaryVolWWN = primaryVolWWN;
	}

	public long getPrimaryVolCapacity()
	{
		return this.primaryVolCapacity;
	}

	public void setPrimaryVolCapacity(long primaryVolCapacity)
	{
		this.primaryVolCapacity = primaryVolCapacity;
	}

	public RAIDLevel getPrimaryVolRAIDLevel()
	{
		return this.primaryVolRAIDLevel;
	}

	public void setPrimaryVolRAIDLevel(RAIDLevel primaryVolRAIDLevel)
	{
		this.primaryVolRAIDLevel = primaryVolRAIDLevel;
	}

	public ProtectionType getPrimaryVolProtectionType()
	{
		return this.primaryVolProtectionType;
	}

	public void setPrimaryVolProtectionType(ProtectionType primaryVolProtectionType)
	{
		this.primaryVolProtectionType = primaryVolProtectionType;
	}

	public SecurityType getPrimaryVolSecurityType()
	{
		return this.primaryVolSecurityType;
	}

	public void setPrimaryVolSecurityType(SecurityType primaryVolSecurityType)
	{
		this.primaryVolSecurityType = primaryVolSecurityType;
	}

	public UserAssignedLabel getPrimaryVolUserLabel()
	{
		return this.primaryVolUserLabel;
	}

	public void setPrimaryVolUserLabel(UserAssignedLabel primaryVolUserLabel)
	{
		this.primaryVolUserLabel = primaryVolUserLabel;
	}

	public boolean getOrphanIncompleteMember()
	{
		return this.orphanIncompleteMember;
	}

	public void setOrphanIncompleteMember(boolean orphanIncompleteMember)
	{
		this.orphanIncompleteMember = orphanIncompleteMember;
	}

	public void xdrEncode(XDROutputStream xdros) throws RPCError {
		// The returned position marks the length slot; setLength(oldpos) must run after the last
		// field so the length covers every field written, which is the count xdrDecode reads
		// first.
		int oldpos = xdros.prepareLength();
		this.memberRef.xdrEncode(xdros);
		this.groupRef.xdrEncode(xdros);
		xdros.putVariableOpaque(this.primaryVolWWN);
		xdros.putLong(this.primaryVolCapacity);
		this.primaryVolRAIDLevel.xdrEncode(xdros);
		this.primaryVolProtectionType.xdrEncode(xdros);
		this.primaryVolSecurityType.xdrEncode(xdros);
		this.primaryVolUserLabel.xdrEncode(xdros);
		xdros.putBoolean(this.orphanIncompleteMember);
		xdros.setLength(oldpos);
	}

	public void xdrDecode(XDRInputStream xdris) throws RPCError {
		// endpos is where this record ends in the stream: the leading int is the body length,
		// added to the position just after that int.
		int endpos = xdris.getInt() + xdris.getPosition();
		// Each guard stops reading once the body is used up, so a shorter record that holds fewer
		// fields leaves the remaining fields at their current values rather than failing.
		if(xdris.getPosition() < endpos) this.memberRef.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.groupRef.xdrDecode(xdris);
		// The WWN array is replaced by a new one from the stream, while the nested objects above
		// and below are filled in place.
		if(xdris.getPosition() < endpos) this.primaryVolWWN = xdris.getVariableOpaque();
		if(xdris.getPosition() < endpos) this.primaryVolCapacity = xdris.getLong();
		if(xdris.getPosition() < endpos) this.primaryVolRAIDLevel.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.primaryVolProtectionType.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.primaryVolSecurityType.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.primaryVolUserLabel.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.orphanIncompleteMember = xdris.getBoolean();

		// Passes over body bytes beyond the known fields so the next record starts at the right
		// place; for example, with endpos 100 and position 92 after the last field, 8 bytes are
		// skipped.
		xdris.skip(endpos - xdris.getPosition());
	}
}
