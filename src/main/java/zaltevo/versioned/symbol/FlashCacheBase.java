/*
 * Holds six descriptive attributes of a flash cache (label, status, configuration type, analytics
 * status, analytics cause and status cause) and converts them to and from the XDR stream format.
 * xdrEncode writes the fields in a fixed order inside a length-prefixed block. xdrDecode reads
 * them back in that same order and stops at the block's end. Fields are plain references with
 * unchecked setters, and the copy constructor shares them rather than duplicating them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * FlashCacheBase
 */

public class FlashCacheBase implements XDRType, SYMbolAPIConstants
{
    private static final long serialVersionUID = 1L;
    
    /*
     * Properties accessible through this class
     *   UserAssignedLabel                 label          (get, set)
     *   FlashCacheStatus                  status         (get, set)
     *   FlashCacheConfigType              configType     (get, set)
     *   FlashCacheAnalyticsStatus         analyticsStatus (get, set)
     *   FlashCacheAnalyticsStatusCause    analyticsCause (get, set)
     *   FlashCacheStatusCause             statusCause    (get, set)
     */
    private UserAssignedLabel label;
    private FlashCacheStatus status;
    private FlashCacheConfigType configType;
    private FlashCacheAnalyticsStatus analyticsStatus;
    private FlashCacheAnalyticsStatusCause analyticsCause;
    private FlashCacheStatusCause statusCause;

    /**
     * Every field starts as a fresh default object. xdrEncode calls xdrEncode on each field
     * without a null check, and xdrDecode fills the existing objects in place rather than creating
     * new ones.
     */
    public FlashCacheBase()
    {
        label = new UserAssignedLabel();
        status = new FlashCacheStatus();
        configType = new FlashCacheConfigType();
        analyticsStatus = new FlashCacheAnalyticsStatus();
        analyticsCause = new FlashCacheAnalyticsStatusCause();
        statusCause = new FlashCacheStatusCause();
    }

    /**
     * Copies only the references, so both objects share the same nested instances. For instance, a
     * decode into one rewrites the shared FlashCacheConfigType that the other sees too.
     */
    public FlashCacheBase(FlashCacheBase other)
    {
        this.label = other.label;
        this.status = other.status;
        this.configType = other.configType;
        this.analyticsStatus = other.analyticsStatus;
        this.analyticsCause = other.analyticsCause;
        this.statusCause = other.statusCause;
    }
    
    /* label */
    public UserAssignedLabel getLabel()
    {
        return this.label;
    }

    public void setLabel(UserAssignedLabel value)
    {
        this.label = value;
    }

    /* status */
    public FlashCacheStatus getStatus()
    {
        return this.status;
    }

    public void setStatus(FlashCacheStatus value)
    {
        this.status = value;
    }

    /* configType */
    public FlashCacheConfigType getConfigType()
    {
        return this.configType;
    }

    public void setConfigType(FlashCacheConfigType value)
    {
        this.configType = value;
    }

    /* analyticsStatus */
    public FlashCacheAnalyticsStatus getAnalyticsStatus()
    {
        return this.analyticsStatus;
    }

    public void setAnalyticsStatus(FlashCacheAnalyticsStatus value)
    {
        this.analyticsStatus = value;
    }

    /* analyticsCause */
    public FlashCacheAnalyticsStatusCause getAnalyticsCause()
    {
        return this.analyticsCause;
    }

    public void setAnalyticsCause(FlashCacheAnalyticsStatusCause value)
    {
        this.analyticsCause = value;
    }

    /* statusCause */
    public FlashCacheStatusCause getStatusCause()
    {
        return this.statusCause;
    }

    public void setStatusCause(FlashCacheStatusCause value)
    {
        this.statusCause = value;
    }

    @Override
    public void xdrEncode(XDROutputStream output) throws RPCError
    {
        // The position returned here is passed back to setLength after all fields are written. The
        // decoder expects the block to begin with an int counting its body, so these two calls
        // must bracket the whole body in this order.
        int startPos = output.prepareLength();
        
        // The write order must match the read order in xdrDecode exactly. A field set to null
        // through its setter makes this call throw NullPointerException.
        label.xdrEncode(output);
        status.xdrEncode(output);
        configType.xdrEncode(output);
        analyticsStatus.xdrEncode(output);
        analyticsCause.xdrEncode(output);
        statusCause.xdrEncode(output);
        output.setLength(startPos);
    }

    @Override
    public void xdrDecode(XDRInputStream input) throws RPCError
    {
        // The leading int is the body size counted from just after it, so end is an absolute
        // position. If the int reads 24 and the position after it is 8, end is 32.
        int end = input.getInt() + input.getPosition();

        // Each field is read only while data remains before end. A shorter block leaves the later
        // fields at their current values.
        if (input.getPosition() < end)   // UserAssignedLabel label
            label.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheStatus status
            status.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheConfigType configType
            configType.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheAnalyticsStatus analyticsStatus
            analyticsStatus.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheAnalyticsStatusCause analyticsCause
            analyticsCause.xdrDecode(input);
        if (input.getPosition() < end)   // FlashCacheStatusCause statusCause
            statusCause.xdrDecode(input);
        // Anything left between the last known field and end is skipped, so trailing content does
        // not shift whatever is read next.
        input.skip(end - input.getPosition());
    }
}

// End of file FlashCacheBase.java
