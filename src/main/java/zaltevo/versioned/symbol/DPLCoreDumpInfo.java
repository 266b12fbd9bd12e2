/*
 * Describes one captured core dump: tag, capture time, two capture sizes, firmware and platform
 * strings, two controller references with their serial numbers, a trigger reason and a nested
 * detail record. It is written to and read from an XDR stream as one length-prefixed record. Each
 * of the twelve fields is read only while the stream position lies before the record's end. A
 * shorter record therefore leaves the remaining fields unchanged, and any trailing bytes are
 * skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DPLCoreDumpInfo implements XDRType, SYMbolAPIConstants {
	private static final long serialVersionUID = 1L;
	private int dplCoreDumpTag;
	private long captureTime;
	private int fullCaptureSize;
	private int AltCaptureSize;
	private String fwVersion;
	private String platformType;
	/**
	 * Allocated up front because xdrDecode decodes into the existing ControllerRef; a null here
	 * fails when this record is encoded or decoded.
	 */
	private ControllerRef fullCtlr = new ControllerRef();
	private String fullCtlrSerialNumber;
	private ControllerRef altCtlr = new ControllerRef();
	private String altCtlrSerialNumber;
	private int triggerReason;
	/**
	 * Also decoded in place. Its own length prefix lets its xdrDecode skip to the detail's end,
	 * keeping this record's position aligned.
	 */
	private DPLCoreDumpDetail detail = new DPLCoreDumpDetail();

	public DPLCoreDumpInfo() {
	}

	/**
	 * @param that
	 */
	public DPLCoreDumpInfo(DPLCoreDumpInfo that) {
		// Shallow copy: the two ControllerRef objects and the detail are shared with that, while
		// primitives and Strings are independent.
		dplCoreDumpTag = that.dplCoreDumpTag;
		captureTime = that.captureTime;
		fullCaptureSize = that.fullCaptureSize;
		AltCaptureSize = that.AltCaptureSize;
		fwVersion = that.fwVersion;
		platformType = that.platformType;
		fullCtlr = that.fullCtlr;
		fullCtlrSerialNumber = that.fullCtlrSerialNumber;
		altCtlr = that.altCtlr;
		altCtlrSerialNumber = that.altCtlrSerialNumber;
		triggerReason = that.triggerReason;
		detail = that.detail;
	}

	/**
	 * @return dplCoreDumpTag
	 */
	public int getDplCoreDumpTag() {
		return dplCoreDumpTag;
	}

	/**
	 * @param dplCoreDumpTag
	 */
	public void setDplCoreDumpTag(int dplCoreDumpTag) {
		this.dplCoreDumpTag = dplCoreDumpTag;
	}

	/**
	 * @return captureTime
	 */
	public long getCaptureTime() {
		return captureTime;
	}

	/**
	 * @param captureTime
	 */
	public void setCaptureTime(long captureTime) {
		this.captureTime = captureTime;
	}

	/**
	 * @return fullCaptureSize
	 */
	public int getFullCaptureSize() {
		return fullCaptureSize;
	}

	/**
	 * @param fullCaptureSize
	 */
	public void setFullCaptureSize(int fullCaptureSize) {
		this.fullCaptureSize = fullCaptureSize;
	}

	/**
	 * @return AltCaptureSize
	 */
	public int getAltCaptureSize() {
		return AltCaptureSize;
	}

	/**
	 * @param altCaptureSize
	 */
	public void setAltCaptureSize(int altCaptureSize) {
		AltCaptureSize = altCaptureSize;
	}

	/**
	 * @return fwVersion
	 */
	public String getFwVersion() {
		return fwVersion;
	}

	/**
	 * @param fwVersion
	 */
	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	/**
	 * @return platformType
	 */
	public String getPlatformType() {
		return platformType;
	}

	/**
	 * @param platformType
	 */
	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	/**
	 * @return fullCtlr
	 */
	public ControllerRef getFullCtlr() {
		return fullCtlr;
	}

	/**
	 * @param fullCtlr
	 */
	public void setFullCtlr(ControllerRef fullCtlr) {
		this.fullCtlr = fullCtlr;
	}

	/**
	 * @return fullCtlrSerialNumber
	 */
	public String getFullCtlrSerialNumber() {
		return fullCtlrSerialNumber;
	}

	/**
	 * @param fullCtlrSerialNumber
	 */
	public void setFullCtlrSerialNumber(String fullCtlrSerialNumber) {
		this.fullCtlrSerialNumber = fullCtlrSerialNumber;
	}

	/**
	 * @return altCtlr
	 */
	public ControllerRef getAltCtlr() {
		return altCtlr;
	}

	/**
	 * @param altCtlr
	 */
	public void setAltCtlr(ControllerRef altCtlr) {
		this.altCtlr = altCtlr;
	}

	/**
	 * @return altCtlrSerialNumber
	 */
	public String getAltCtlrSerialNumber() {
		return altCtlrSerialNumber;
	}

	/**
	 * @param altCtlrSerialNumber
	 */
	public void setAltCtlrSerialNumber(String altCtlrSerialNumber) {
		this.altCtlrSerialNumber = altCtlrSerialNumber;
	}

	/**
	 * @return triggerReason
	 */
	public int getTriggerReason() {
		return triggerReason;
	}

	/**
	 * @param triggerReason
	 */
	public void setTriggerReason(int triggerReason) {
		this.triggerReason = triggerReason;
	}

	/**
	 * @return detail
	 */
	public DPLCoreDumpDetail getDetail() {
		return detail;
	}

	/**
	 * @param detail
	 */
	public void setDetail(DPLCoreDumpDetail detail) {
		this.detail = detail;
	}

	/**
	 * Field order here is the wire layout: tag, capture time, full and alternate sizes, firmware
	 * version, platform type, full controller and serial, alternate controller and serial, trigger
	 * reason, detail. xdrDecode must mirror it exactly.
	 */
	public void xdrEncode(XDROutputStream xdr) throws RPCError {
		int startPos = xdr.prepareLength();
		xdr.putInt(dplCoreDumpTag);
		xdr.putLong(captureTime);
		xdr.putInt(fullCaptureSize);
		xdr.putInt(AltCaptureSize);
		xdr.putString(fwVersion);
		xdr.putString(platformType);
		fullCtlr.xdrEncode(xdr);
		xdr.putString(fullCtlrSerialNumber);
		altCtlr.xdrEncode(xdr);
		xdr.putString(altCtlrSerialNumber);
		xdr.putInt(triggerReason);
		// Written last because the detail's body varies with its reason, and placing it at the end
		// leaves every earlier field at a fixed order.
		detail.xdrEncode(xdr);
		xdr.setLength(startPos);
	}

	public void xdrDecode(XDRInputStream xdr) throws RPCError {
		// stopPos marks where this record ends; every guard below compares against it.
		int stopPos = xdr.getInt() + xdr.getPosition();
		if (xdr.getPosition() < stopPos)
			dplCoreDumpTag = xdr.getInt();
		if (xdr.getPosition() < stopPos)
			captureTime = xdr.getLong();
		if (xdr.getPosition() < stopPos)
			fullCaptureSize = xdr.getInt();
		if (xdr.getPosition() < stopPos)
			AltCaptureSize = xdr.getInt();
		if (xdr.getPosition() < stopPos)
			fwVersion = xdr.getString();
		if (xdr.getPosition() < stopPos)
			platformType = xdr.getString();
		// Example: if the record ends right after platformType, this and every later guard is
		// false, so both controllers, both serial numbers, triggerReason and detail keep their
		// prior contents.
		if (xdr.getPosition() < stopPos)
			fullCtlr.xdrDecode(xdr);
		if (xdr.getPosition() < stopPos)
			fullCtlrSerialNumber = xdr.getString();
		if (xdr.getPosition() < stopPos)
			altCtlr.xdrDecode(xdr);
		if (xdr.getPosition() < stopPos)
			altCtlrSerialNumber = xdr.getString();
		if (xdr.getPosition() < stopPos)
			triggerReason = xdr.getInt();
		if (xdr.getPosition() < stopPos)
			detail.xdrDecode(xdr);
		// Consumes any fields beyond detail that a longer record carries.
		xdr.skip(stopPos - xdr.getPosition());
	}
}
