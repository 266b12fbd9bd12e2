package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Reply wrapper holding a return code, followed by the list only when the code's value is 1.
 */
public class PITGroupRepositoryUtilizationListReturned implements XDRType, SYMbolAPIConstants, ReturnCodeType
{
	private static final long serialVersionUID = 1L;
	
	private ReturnCode returnCode;
	private PITGroupRepositoryUtilizationList utilization;
	
	public PITGroupRepositoryUtilizationListReturned()
	{
		returnCode = new ReturnCode();
		utilization = new PITGroupRepositoryUtilizationList();
	}
	
	/**
	 * Shares returnCode and utilization with the source.
	 */
	public PITGroupRepositoryUtilizationListReturned(PITGroupRepositoryUtilizationListReturned copy)
	{
		returnCode = copy.returnCode;
		utilization = copy.utilization;
	}
	
	/**
	 * Getter for property returnCode.
	 * @return Value of property returnCode.
	 */
	public ReturnCode getReturnCode()
	{
		return returnCode;
	}
	
	/**
	 * Setter for property returnCode.
	 * @param returnCode New value of property returnCode.
	 */
	public void setReturnCode(ReturnCode returnCode)
	{
		this.returnCode = returnCode;
	}
	
	/**
	 * Getter for property utilization.
	 * @return Value of property utilization.
	 */
	public PITGroupRepositoryUtilizationList getUtilization()
	{
		return utilization;
	}
	
	/**
	 * Setter for property utilization.
	 * @param utilization New value of property utilization.
	 */
	public void setUtilization(PITGroupRepositoryUtilizationList utilization)
	{
		this.utilization = utilization;
	}
	
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		returnCode.xdrEncode(out);
		// Only value 1 carries a body. Any other code writes the code alone.
		switch (returnCode.getValue())
		{
			case 1:
				utilization.xdrEncode(out);
				break;
			default:
				break;
		}
		out.setLength(pos);
	}
	
	public void xdrDecode(XDRInputStream in) throws RPCError
	{
		int len = in.getInt();
		int end = in.getPosition() + len;

		// returnCode is read without checking end, so the block must hold at least the code. For
		// values other than 1, utilization keeps whatever it held before.
		returnCode.xdrDecode(in);
		switch (returnCode.getValue())
		{
			case 1:
				utilization.xdrDecode(in);
				break;
			default:
				break;
		}

		// Skips any bytes left after the code and the optional list.
		in.skip(end - in.getPosition());
	}
}
