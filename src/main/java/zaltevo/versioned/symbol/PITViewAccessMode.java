/*
 * Wraps one int code for a point-in-time view's access mode and sends it as a single bare XDR int
 * with no length prefix. Because of that, its encoded size is fixed and, unlike the
 * length-prefixed descriptors, it cannot gain fields.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PITViewAccessMode
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;

    public static final int VIEW_MODE_UNKNOWN = 0;
    public static final int VIEW_READ_WRITE = 1;
    public static final int VIEW_READ_ONLY = 2;
    /**
     * Not range-checked: any int is stored and encoded as given. A fresh instance holds 0, which
     * equals VIEW_MODE_UNKNOWN.
     */
    private int                 value;

    public PITViewAccessMode()  {
    }

    public PITViewAccessMode(PITViewAccessMode src)  {
        value                           = src.value;
    }

    public PITViewAccessMode(int src )  {
        this.value                      = src;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public int getValue()   {
        return value;
    }

    public void setValue( int val )   {
        value = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        os.putInt( value );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        // Overwrites value unconditionally with the next int on the stream.
        value = is.getInt();
    }

}
