package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/*
 * union {
 * 			void;
 * 			variable-length thin_volume_expansion_history_data_list history_data_list;
 * 	} data;
 */

public class ThinVolumeRepositoryExpansionHistoryListReturned implements
		XDRType, SYMbolAPIConstants {

	private static final long serialVersionUID = 1L;

	private ReturnCode returnCode = new ReturnCode();
	/**
	 * Meaningful only when the returnCode value is 1. For any other code it is neither sent nor
	 * replaced on decode.
	 */
	private ThinVolumeRepositoryExpansionHistoryData[] data;

	public ThinVolumeRepositoryExpansionHistoryListReturned() {
	}
	
	/**
	 * Copy constructor.
	 * @param o Object to be copied.
	 */
	public ThinVolumeRepositoryExpansionHistoryListReturned( ThinVolumeRepositoryExpansionHistoryListReturned o ) {
		this.returnCode = o.returnCode;
		this.data = o.data;
	}

	/**
	 * @return the returnCode
	 */
	public ReturnCode getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(ReturnCode returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the data
	 */
	public ThinVolumeRepositoryExpansionHistoryData[] getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(ThinVolumeRepositoryExpansionHistoryData[] data) {
		this.data = data;
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrEncode(zaltevo.versioned.jrpc.XDROutputStream)
	 */
	public void xdrEncode(XDROutputStream xdrs) throws RPCError {
		int cookie = xdrs.prepareLength();

		// The return code is written first because it selects whether the list follows.
		this.returnCode.xdrEncode(xdrs);
		switch( this.returnCode.getValue() ) {
		case 1:
			// success: the history list follows
			int historyDataListCount = (null == this.data) ? 0 : this.data.length;
			// A null data array is sent as an empty list with a count of 0.
			xdrs.putInt(historyDataListCount);
			for( int i = 0; i < historyDataListCount; ++i )
				this.data[i].xdrEncode( xdrs );
			break;
		default:
			//for all other types, use the default which does not include
			//any additional fields
			;
		}

		xdrs.setLength(cookie);
	}

	/* (non-Javadoc)
	 * @see zaltevo.versioned.jrpc.XDRType#xdrDecode(zaltevo.versioned.jrpc.XDRInputStream)
	 */
	public void xdrDecode(XDRInputStream xdrs) throws RPCError {
		int length = xdrs.getInt();
		int end = length + xdrs.getPosition();

		this.returnCode.xdrDecode(xdrs);
		switch( this.returnCode.getValue() ) {
		case 1:
			int historyDataArrayCount = xdrs.getInt();
			// Rejects a negative count, and any count larger than the bytes left before end,
			// before the array is allocated.
			if( historyDataArrayCount < 0 || historyDataArrayCount > end - xdrs.getPosition() )
				throw new IllegalArgumentException("invalid expansion history count: " + historyDataArrayCount);

			//construct the history array
			this.data = new ThinVolumeRepositoryExpansionHistoryData[historyDataArrayCount];
			for( int i= 0; i < historyDataArrayCount; ++i ) {
				this.data[i] = new ThinVolumeRepositoryExpansionHistoryData();
				// Each entry carries its own length prefix and skips to its own end, so entries
				// stay aligned even when their bodies differ in size.
				this.data[i].xdrDecode(xdrs);
			}
			break;
		default:
			//for all other types, use the default which does not expect
			//any additional fields
			;
		}

		xdrs.skip(end - xdrs.getPosition());
	}
}
