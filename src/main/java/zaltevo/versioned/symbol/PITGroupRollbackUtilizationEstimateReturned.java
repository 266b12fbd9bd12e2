package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Reply wrapper holding a return code, followed by the estimate only when the code's value is 1.
 */
public class PITGroupRollbackUtilizationEstimateReturned implements XDRType, SYMbolAPIConstants
{
	private static final long serialVersionUID = 1L;
	
	private ReturnCode returnCode;
	private PITGroupRollbackUtilizationEstimate estimate;
	
	public PITGroupRollbackUtilizationEstimateReturned()
	{
		returnCode = new ReturnCode();
		estimate = new PITGroupRollbackUtilizationEstimate();
	}
	
	/**
	 * Shares returnCode and estimate with the source.
	 */
	public PITGroupRollbackUtilizationEstimateReturned(PITGroupRollbackUtilizationEstimateReturned copy)
	{
		returnCode = copy.returnCode;
		estimate = copy.estimate;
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
	 * Getter for property estimate.
	 * @return Value of property estimate.
	 */
	public PITGroupRollbackUtilizationEstimate getEstimate()
	{
		return estimate;
	}
	
	/**
	 * Setter for property estimate.
	 * @param estimate New value of property estimate.
	 */
	public void setEstimate(PITGroupRollbackUtilizationEstimate estimate)
	{
		this.estimate = estimate;
	}
	
	public void xdrEncode(XDROutputStream out) throws RPCError
	{
		int pos = out.prepareLength();
		returnCode.xdrEncode(out);
		// Codes other than 1 write nothing after the code.
		switch (returnCode.getValue())
		{
			case 1:
				estimate.xdrEncode(out);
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

		// returnCode is read unconditionally. For any value but 1, estimate keeps its previous
		// contents, so check the code before reading it.
		returnCode.xdrDecode(in);
		switch (returnCode.getValue())
		{
			case 1:
				estimate.xdrDecode(in);
				break;
			default:
				break;
		}

		// Skips any bytes left after the code and the optional estimate.
		in.skip(end - in.getPosition());
	}
}
