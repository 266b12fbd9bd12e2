/*
 * Reports progress of a mirror group's initial synchronization: group percent complete, time to
 * completion and synced bytes, the group reference, and a per-member progress array. xdrEncode
 * writes a length-prefixed XDR record in which the array is a count followed by each element's own
 * encoding, and xdrDecode reads the same layout in the same order. Before allocating, decoding
 * checks the array count against the bytes left in the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AsyncMirrorGroupInitialSyncOperation implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;

	private int groupPercentComplete;

	private int groupTimeToCompletion;

	private long groupSyncBytes;

	private AsyncMirrorGroupRef groupRef = new AsyncMirrorGroupRef();

	private AsyncMirrorGroupMemberInitialSyncOperation[] memberProgress;

	public AsyncMirrorGroupInitialSyncOperation()
	{
		super();
	}

	/**
	 * Shallow copy: the memberProgress array and groupRef are shared with source, so changing an
	 * element through one object shows through the other.
	 */
	public AsyncMirrorGroupInitialSyncOperation(AsyncMirrorGroupInitialSyncOperation source)
	{
		super();
		this.groupPercentComplete = source.groupPercentComplete;
		this.groupTimeToCompletion = source.groupTimeToCompletion;
		this.groupSyncBytes = source.groupSyncBytes;
		this.groupRef = source.groupRef;
		this.memberProgress = source.memberProgress;
	}

	public int getGroupPercentComplete()
	{
		return this.groupPercentComplete;
	}

	public void setGroupPercentComplete(int groupPercentComplete)
	{
		this.groupPercentComplete = groupPercentComplete;
	}

	public int getGroupTimeToCompletion()
	{
		return this.groupTimeToCompletion;
	}

	public void setGroupTimeToCompletion(int groupTimeToCompletion)
	{
		this.groupTimeToCompletion = groupTimeToCompletion;
	}

	public long getGroupSyncBytes()
	{
		return this.groupSyncBytes;
	}

	public void setGroupSyncBytes(long groupSyncBytes)
	{
		this.groupSyncBytes = groupSyncBytes;
	}

	public AsyncMirrorGroupRef getGroupRef()
	{
		return this.groupRef;
	}

	public void setGroupRef(AsyncMirrorGroupRef groupRef)
	{
		this.groupRef = groupRef;
	}

	public AsyncMirrorGroupMemberInitialSyncOperation[] getMemberProgress()
	{
		return this.memberProgress;
	}

	public void setMemberProgress(AsyncMirrorGroupMemberInitialSyncOperation[] memberProgress)
	{
		this.memberProgress = memberProgress;
	}

	public void xdrEncode(XDROutputStream xdros) throws RPCError {
		int oldpos = xdros.prepareLength();
		xdros.putInt(this.groupPercentComplete);
		xdros.putInt(this.groupTimeToCompletion);
		xdros.putLong(this.groupSyncBytes);
		this.groupRef.xdrEncode(xdros);
		// A null array is sent as count 0, so after decoding the receiver holds an empty array,
		// not null.
		int len = (this.memberProgress == null) ? 0 : this.memberProgress.length;
		xdros.putInt(len);
		for(int i=0;i<len;i++) {
			// A null element in the array makes this call throw NullPointerException.
			this.memberProgress[i].xdrEncode(xdros);
		}
		xdros.setLength(oldpos);
	}

	public void xdrDecode(XDRInputStream xdris) throws RPCError {
		int endpos = xdris.getInt() + xdris.getPosition();
		if(xdris.getPosition() < endpos) this.groupPercentComplete = xdris.getInt();
		if(xdris.getPosition() < endpos) this.groupTimeToCompletion = xdris.getInt();
		if(xdris.getPosition() < endpos) this.groupSyncBytes = xdris.getLong();
		if(xdris.getPosition() < endpos) this.groupRef.xdrDecode(xdris);
		// If the record ends before the array, memberProgress keeps its previous value, which is
		// null on a new object.
		if(xdris.getPosition() < endpos)
		{
			int len = xdris.getInt();
			// Rejects a negative count or one above the remaining body bytes divided by 4, so a
			// bad count cannot force a huge allocation; with 40 bytes left, at most 10 elements
			// pass. The failure is an IllegalArgumentException, not an RPCError.
			if(len < 0 || len > (endpos - xdris.getPosition()) / 4)
			{
				throw new IllegalArgumentException("Invalid array length: " + len);
			}
			this.memberProgress = new AsyncMirrorGroupMemberInitialSyncOperation[len];
			for(int i=0;i<len;i++)
			{
				// Each slot gets a fresh element because a new array's slots start as null.
				this.memberProgress[i] = new AsyncMirrorGroupMemberInitialSyncOperation();
				this.memberProgress[i].xdrDecode(xdris);
			}
		}

		xdris.skip(endpos - xdris.getPosition());
	}
}
