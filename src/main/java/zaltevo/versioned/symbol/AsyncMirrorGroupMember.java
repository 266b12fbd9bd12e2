/*
 * Describes one member of an asynchronous mirror group: references to the member, its group, the
 * local, remote and repository volumes, its state, the last recovery-point time, mirrored
 * capacity, world wide name, volume handle and two flags. xdrEncode writes these twelve fields in
 * declaration order inside a length-prefixed XDR record. xdrDecode reads them back in that order,
 * checks before each one that the record has not ended, then skips any remainder. Nested objects
 * are decoded in place into the instances this object already holds.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupMember implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Each nested reference is created here so decoding can fill it in place; storing null through
	 * a setter makes xdrEncode throw NullPointerException at that field.
	 */
	private AsyncMirrorGroupMemberRef memberRef = new AsyncMirrorGroupMemberRef();

	private AsyncMirrorGroupRef mirrorGroup = new AsyncMirrorGroupRef();

	private AbstractVolRef localVolume = new AbstractVolRef();

	private RemoteVolRef remoteVolume = new RemoteVolRef();

	private AsyncMirrorGroupMemberState memberState = new AsyncMirrorGroupMemberState();

	private long lastRecoveryPointTime;

	private boolean overUtilizationWarnThreshold;

	private long mirroredLocalCapacity;

	private ConcatVolumeRef repositoryVolume = new ConcatVolumeRef();

	/**
	 * Starts null, unlike the nested objects, until it is set or decoded.
	 */
	private byte[] worldWideName;

	private int volumeHandle;

	private boolean repositoryFull;

	public AsyncMirrorGroupMember()
	{
		super();
	}

	/**
	 * Shares every nested object and the worldWideName array with source; only the primitive
	 * fields are independent copies.
	 */
	public AsyncMirrorGroupMember(AsyncMirrorGroupMember source)
	{
		super();
		this.memberRef = source.memberRef;
		this.mirrorGroup = source.mirrorGroup;
		this.localVolume = source.localVolume;
		this.remoteVolume = source.remoteVolume;
		this.memberState = source.memberState;
		this.lastRecoveryPointTime = source.lastRecoveryPointTime;
		this.overUtilizationWarnThreshold = source.overUtilizationWarnThreshold;
		this.mirroredLocalCapacity = source.mirroredLocalCapacity;
		this.repositoryVolume = source.repositoryVolume;
		this.worldWideName = source.worldWideName;
		this.volumeHandle = source.volumeHandle;
		this.repositoryFull = source.repositoryFull;
	}

	public AsyncMirrorGroupMemberRef getMemberRef()
	{
		return this.memberRef;
	}

	public void setMemberRef(AsyncMirrorGroupMemberRef memberRef)
	{
		this.memberRef = memberRef;
	}

	public AsyncMirrorGroupRef getMirrorGroup()
	{
		return this.mirrorGroup;
	}

	public void setMirrorGroup(AsyncMirrorGroupRef mirrorGroup)
	{
		this.mirrorGroup = mirrorGroup;
	}

	public AbstractVolRef getLocalVolume()
	{
		return this.localVolume;
	}

	public void setLocalVolume(AbstractVolRef localVolume)
	{
		this.localVolume = localVolume;
	}

	public RemoteVolRef getRemoteVolume()
	{
		return this.remoteVolume;
	}

	public void setRemoteVolume(RemoteVolRef remoteVolume)
	{
		this.remoteVolume = remoteVolume;
	}

	public AsyncMirrorGroupMemberState getMemberState()
	{
		return this.memberState;
	}

	public void setMemberState(AsyncMirrorGroupMemberState memberState)
	{
		this.memberState = memberState;
	}

	public long getLastRecoveryPointTime()
	{
		return this.lastRecoveryPointTime;
	}

	public void setLastRecoveryPointTime(long lastRecoveryPointTime)
	{
		this.lastRecoveryPointTime = lastRecoveryPointTime;
	}

	public boolean getOverUtilizationWarnThreshold()
	{
		return this.overUtilizationWarnThreshold;
	}

	public void setOverUtilizationWarnThreshold(boolean overUtilizationWarnThreshold)
	{
		this.overUtilizationWarnThreshold = overUtilizationWarnThreshold;
	}

	public long getMirroredLocalCapacity()
	{
		return this.mirroredLocalCapacity;
	}

	public void setMirroredLocalCapacity(long mirroredLocalCapacity)
	{
		this.mirroredLocalCapacity = mirroredLocalCapacity;
	}

	public ConcatVolumeRef getRepositoryVolume()
	{
		return this.repositoryVolume;
	}

	public void setRepositoryVolume(ConcatVolumeRef repositoryVolume)
	{
		this.repositoryVolume = repositoryVolume;
	}

	public byte[] getWorldWideName()
	{
		return this.worldWideName;
	}

	public void setWorldWideName(byte[] worldWideName)
	{
		this.worldWideName = worldWideName;
	}

	public int getVolumeHandle()
	{
		return this.volumeHandle;
	}

	public void setVolumeHandle(int volumeHandle)
	{
		this.volumeHandle = volumeHandle;
	}

	public boolean getRepositoryFull()
	{
		return this.repositoryFull;
	}

	public void setRepositoryFull(boolean repositoryFull)
	{
		this.repositoryFull = repositoryFull;
	}

	public void xdrEncode(XDROutputStream xdros) throws RPCError {
		// The field order here must match xdrDecode exactly, because the wire has no tags and
		// inserting a field in the middle shifts every later one for the reader. A field added at
		// the end is skipped by readers that do not know it, and is left untouched when a newer
		// reader decodes an older, shorter record.
		int oldpos = xdros.prepareLength();
		this.memberRef.xdrEncode(xdros);
		this.mirrorGroup.xdrEncode(xdros);
		this.localVolume.xdrEncode(xdros);
		this.remoteVolume.xdrEncode(xdros);
		this.memberState.xdrEncode(xdros);
		xdros.putLong(this.lastRecoveryPointTime);
		xdros.putBoolean(this.overUtilizationWarnThreshold);
		xdros.putLong(this.mirroredLocalCapacity);
		this.repositoryVolume.xdrEncode(xdros);
		xdros.putVariableOpaque(this.worldWideName);
		xdros.putInt(this.volumeHandle);
		xdros.putBoolean(this.repositoryFull);
		xdros.setLength(oldpos);
	}

	public void xdrDecode(XDRInputStream xdris) throws RPCError {
		// endpos is the body length plus the position just after the length int, so it marks the
		// absolute end of this record.
		int endpos = xdris.getInt() + xdris.getPosition();
		if(xdris.getPosition() < endpos) this.memberRef.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.mirrorGroup.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.localVolume.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.remoteVolume.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.memberState.xdrDecode(xdris);
		if(xdris.getPosition() < endpos) this.lastRecoveryPointTime = xdris.getLong();
		// The guard runs before every field, so a record that ends after lastRecoveryPointTime
		// leaves this flag, the capacity and every later field as they were.
		if(xdris.getPosition() < endpos) this.overUtilizationWarnThreshold = xdris.getBoolean();
		if(xdris.getPosition() < endpos) this.mirroredLocalCapacity = xdris.getLong();
		if(xdris.getPosition() < endpos) this.repositoryVolume.xdrDecode(xdris);
		// The world wide name array is replaced with a new one from the stream rather than filled
		// in place like the nested objects.
		if(xdris.getPosition() < endpos) this.worldWideName = xdris.getVariableOpaque();
		if(xdris.getPosition() < endpos) this.volumeHandle = xdris.getInt();
		if(xdris.getPosition() < endpos) this.repositoryFull = xdris.getBoolean();

		// Moves the stream to endpos, passing over any fields this class does not read, so the
		// next record is decoded from its own start.
		xdris.skip(endpos - xdris.getPosition());
	}
}
