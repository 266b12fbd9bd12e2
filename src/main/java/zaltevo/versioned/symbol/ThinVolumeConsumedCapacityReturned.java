/*
 * Wraps a return code and, only when the code's value is 1, an array of per-volume
 * consumed-capacity records, all in a length-prefixed XDR body. Encoding writes the code, then the
 * count and each record. Decoding mirrors this and stops early at the body end.
 */
package zaltevo.versioned.symbol;

import java.util.ArrayList;
import java.util.List;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ThinVolumeConsumedCapacityReturned implements XDRType,
                SYMbolAPIConstants, ReturnCodeType {

    private static final long serialVersionUID = 1L;

    private ReturnCode returnCode = new ReturnCode();

    private ThinVolumeConsumedCapacity[] capacity;

    public ThinVolumeConsumedCapacityReturned() {
    }

    public ThinVolumeConsumedCapacityReturned(
                    ThinVolumeConsumedCapacityReturned value) {
        this.returnCode = value.returnCode;
        this.capacity = value.capacity;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ThinVolumeConsumedCapacity[] getCapacity() {
        return capacity;
    }

    public void setCapacity(ThinVolumeConsumedCapacity[] capacity) {
        this.capacity = capacity;
    }

    public void xdrEncode(XDROutputStream os) throws RPCError {
        final int length_pos = os.prepareLength();
        this.returnCode.xdrEncode(os);
        // Any other code value writes no array, so the body then holds only the return code.
        switch (this.returnCode.getValue()) {
        case 1: {
            // A null array is sent as count 0, the same as an empty one. A null entry inside the
            // array would throw when encoded.
            int len = this.capacity == null ? 0 : this.capacity.length;
            os.putInt(len);
            for (int i = 0; i < len; i++) {
                this.capacity[i].xdrEncode(os);
            }
            break;
        }
        }
        os.setLength(length_pos);
    }

    public void xdrDecode(XDRInputStream is) throws RPCError {
        final int endPos = is.getInt() + is.getPosition();
        // Unlike the record fields, the return code is read without an end-of-body check.
        this.returnCode.xdrDecode(is);
        // For other codes, capacity keeps its previous value, which is null on a fresh object.
        switch (this.returnCode.getValue()) {
        case 1: {
            int len = is.getInt();
            List<ThinVolumeConsumedCapacity> items = new ArrayList<ThinVolumeConsumedCapacity>();
            // Stops at the declared count or at the body end, whichever comes first. For example,
            // a count of 3 with only two records in the body yields a 2-element array.
            for (int i = 0; i < len && is.getPosition() < endPos; i++) {
                ThinVolumeConsumedCapacity item = new ThinVolumeConsumedCapacity();
                item.xdrDecode(is);
                items.add(item);
            }
            this.capacity = items.toArray(new ThinVolumeConsumedCapacity[items.size()]);
            break;
        }
        }
        is.skip(endPos - is.getPosition());
    }

}
