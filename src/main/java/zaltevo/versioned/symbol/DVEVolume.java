package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Structure used to specify a volume and requested
 * increase to its capacity.
 */
public class DVEVolume implements XDRType, SYMbolAPIConstants
{  
  private static final long serialVersionUID = 1L;
  
  /**
   * Reference to the volume to be expanded.
   */
  private VolumeRef volume = new VolumeRef();
  
  /**
   * The desired increase amount for the volume.
   */
  private long amountOfIncrease;
  
  /**
   * Default constructor. Instantiates a DVEVolume object.
   */
  public DVEVolume()
  {
    super();
  }
  
  /**
   * Copy constructor. Instantiates a DVEVolume object which is a copy
   * of the existing DVEVolume object.
   */
  public DVEVolume(DVEVolume dve_volume)
  {
    super();
    
    // Shallow copy: both objects share one VolumeRef, so changes made through either one show up
    // in the other.
    this.volume = dve_volume.volume;
    this.amountOfIncrease = dve_volume.amountOfIncrease;
  }
  
  /**
   * Return the reference to the volume to be expanded.
   */
  public VolumeRef getVolume()
  {
    return volume;
  }
  
  /**
   * Set the reference to the volume to be expanded.
   */
  public void setVolume(VolumeRef volume)
  {
    this.volume = volume;
  }
  
  /**
   * Return the desired increase amount for the volume.
   */
  public long getAmountOfIncrease()
  {
    return amountOfIncrease;
  }
  
  /**
   * Set the desired increase amount for the volume.
   */
  public void setAmountOfIncrease(long amount_of_increase)
  {
    this.amountOfIncrease = amount_of_increase;
  }
  
  /**
   * XDR encode method.
   */
  public void xdrEncode(XDROutputStream xdr_stream) throws RPCError
  {
    // The body is framed by a length word that setLength fills in after both fields are written;
    // decoders use it to find where this structure ends.
    int startPos = xdr_stream.prepareLength();
    
    volume.xdrEncode(xdr_stream);
    xdr_stream.putLong(amountOfIncrease);
    
    xdr_stream.setLength(startPos);
  }
  
  /**
   * XDR decode method.
   */
  public void xdrDecode(XDRInputStream xdr_stream) throws RPCError
  {
    // endPos is the length word plus the position just after it. A shorter body leaves later
    // fields at their current values, and skip passes over any trailing bytes this class does not
    // read.
    int endPos = xdr_stream.getInt() + xdr_stream.getPosition();
    
    if (xdr_stream.getPosition() < endPos)  volume.xdrDecode(xdr_stream);
    if (xdr_stream.getPosition() < endPos)  amountOfIncrease = xdr_stream.getLong();
    
    xdr_stream.skip(endPos - xdr_stream.getPosition());
  }
}
