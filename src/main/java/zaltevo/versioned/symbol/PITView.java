package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Wire form of a point-in-time view: a length-prefixed XDR record whose fields are written and
 * read in one fixed order. xdrEncode and xdrDecode both follow the order of the fields below. A
 * field that is added, removed or moved must change both methods the same way.
 */
public class PITView
    implements XDRType, SYMbolAPIConstants    {
    private static final long serialVersionUID = 1L;
    private PITViewRef          viewRef;

    private byte[]              worldWideName;

    private AbstractVolRef      baseVol;

    private PITRef              basePIT;

    private boolean             boundToPIT;

    private PITViewAccessMode   accessMode;

    private UserAssignedLabel   label;

    private PITViewStatus       status;

    private ControllerRef       currentManager;

    private ControllerRef       preferredManager;

    private ConcatVolumeRef     repositoryVolume;

    private int                 fullWarnThreshold;

    private long                viewTime;

    private long                viewSequenceNumber;

    private VolumePerms         perms;

    private int                 volumeHandle;

    private int                 clusterSize;

    private long                maxRepositoryCapacity;

    private long                unusableRepositoryCapacity;

    private PITViewMembership   membership;

    private int                 mgmtClientAttribute;

    private boolean             offline;

    /**
     * Every nested XDR field starts as an empty object, so xdrEncode can call through it and
     * xdrDecode can fill it in place. worldWideName is the one reference left null until it is set
     * or decoded.
     */
    public PITView()  {
        viewRef                         = new PITViewRef();
        baseVol                         = new AbstractVolRef();
        basePIT                         = new PITRef();
        accessMode                      = new PITViewAccessMode();
        label                           = new UserAssignedLabel();
        status                          = new PITViewStatus();
        currentManager                  = new ControllerRef();
        preferredManager                = new ControllerRef();
        repositoryVolume                = new ConcatVolumeRef();
        perms                           = new VolumePerms();
        membership                      = new PITViewMembership();
    }

    /**
     * Copies references, not contents. The new view shares viewRef, label, status and the other
     * nested objects with src, and the same worldWideName array. Decoding into either view
     * rewrites those shared nested objects for both.
     */
    public PITView(PITView src)  {
        viewRef                         = src.viewRef;
        worldWideName                   = src.worldWideName;
        baseVol                         = src.baseVol;
        basePIT                         = src.basePIT;
        boundToPIT                      = src.boundToPIT;
        accessMode                      = src.accessMode;
        label                           = src.label;
        status                          = src.status;
        currentManager                  = src.currentManager;
        preferredManager                = src.preferredManager;
        repositoryVolume                = src.repositoryVolume;
        fullWarnThreshold               = src.fullWarnThreshold;
        viewTime                        = src.viewTime;
        viewSequenceNumber              = src.viewSequenceNumber;
        perms                           = src.perms;
        volumeHandle                    = src.volumeHandle;
        clusterSize                     = src.clusterSize;
        maxRepositoryCapacity           = src.maxRepositoryCapacity;
        unusableRepositoryCapacity      = src.unusableRepositoryCapacity;
        membership                      = src.membership;
        mgmtClientAttribute             = src.mgmtClientAttribute;
        offline                         = src.offline;
    }

    ////////////////////////////////////////////////////////////////
    //        PUBLIC METHODS
    ////////////////////////////////////////////////////////////////
    public PITViewRef getViewRef()   {
        return viewRef;
    }

    public void setViewRef( PITViewRef val )   {
        viewRef = val;
    }


    public byte[] getWorldWideName()   {
        return worldWideName;
    }

    public void setWorldWideName( byte[] val )   {
        worldWideName = val;
    }


    public AbstractVolRef getBaseVol()   {
        return baseVol;
    }

    public void setBaseVol( AbstractVolRef val )   {
        baseVol = val;
    }


    public PITRef getBasePIT()   {
        return basePIT;
    }

    public void setBasePIT( PITRef val )   {
        basePIT = val;
    }


    public boolean getBoundToPIT()   {
        return boundToPIT;
    }

    public void setBoundToPIT( boolean val )   {
        boundToPIT = val;
    }


    public PITViewAccessMode getAccessMode()   {
        return accessMode;
    }

    public void setAccessMode( PITViewAccessMode val )   {
        accessMode = val;
    }


    public UserAssignedLabel getLabel()   {
        return label;
    }

    public void setLabel( UserAssignedLabel val )   {
        label = val;
    }


    public PITViewStatus getStatus()   {
        return status;
    }

    public void setStatus( PITViewStatus val )   {
        status = val;
    }


    public ControllerRef getCurrentManager()   {
        return currentManager;
    }

    public void setCurrentManager( ControllerRef val )   {
        currentManager = val;
    }


    public ControllerRef getPreferredManager()   {
        return preferredManager;
    }

    public void setPreferredManager( ControllerRef val )   {
        preferredManager = val;
    }


    public ConcatVolumeRef getRepositoryVolume()   {
        return repositoryVolume;
    }

    public void setRepositoryVolume( ConcatVolumeRef val )   {
        repositoryVolume = val;
    }


    public int getFullWarnThreshold()   {
        return fullWarnThreshold;
    }

    public void setFullWarnThreshold( int val )   {
        fullWarnThreshold = val;
    }


    public long getViewTime()   {
        return viewTime;
    }

    public void setViewTime( long val )   {
        viewTime = val;
    }


    public long getViewSequenceNumber()   {
        return viewSequenceNumber;
    }

    public void setViewSequenceNumber( long val )   {
        viewSequenceNumber = val;
    }


    public VolumePerms getPerms()   {
        return perms;
    }

    public void setPerms( VolumePerms val )   {
        perms = val;
    }


    public int getVolumeHandle()   {
        return volumeHandle;
    }

    public void setVolumeHandle( int val )   {
        volumeHandle = val;
    }


    public int getClusterSize()   {
        return clusterSize;
    }

    public void setClusterSize( int val )   {
        clusterSize = val;
    }


    public long getMaxRepositoryCapacity()   {
        return maxRepositoryCapacity;
    }

    public void setMaxRepositoryCapacity( long val )   {
        maxRepositoryCapacity = val;
    }


    public long getUnusableRepositoryCapacity()   {
        return unusableRepositoryCapacity;
    }

    public void setUnusableRepositoryCapacity( long val )   {
        unusableRepositoryCapacity = val;
    }


    public PITViewMembership getMembership()   {
        return membership;
    }

    public void setMembership( PITViewMembership val )   {
        membership = val;
    }


    public int getMgmtClientAttribute()   {
        return mgmtClientAttribute;
    }

    public void setMgmtClientAttribute( int val )   {
        mgmtClientAttribute = val;
    }


    public boolean getOffline()   {
        return offline;
    }

    public void setOffline( boolean val )   {
        offline = val;
    }


    ////////////////////////////////////////////////////////////////
    //        XDRType Interface
    ////////////////////////////////////////////////////////////////
    @Override
    public void xdrEncode( XDROutputStream os ) throws RPCError {
        // The slot marked here is filled by setLength at the end, once the size of everything
        // written after it is known. xdrDecode reads that value back to find where this record
        // ends.
        int startPos = os.prepareLength();
        viewRef.xdrEncode( os );
        os.putVariableOpaque( worldWideName );
        baseVol.xdrEncode( os );
        basePIT.xdrEncode( os );
        os.putBoolean( boundToPIT );
        accessMode.xdrEncode( os );
        label.xdrEncode( os );
        status.xdrEncode( os );
        currentManager.xdrEncode( os );
        preferredManager.xdrEncode( os );
        repositoryVolume.xdrEncode( os );
        os.putInt( fullWarnThreshold );
        os.putLong( viewTime );
        os.putLong( viewSequenceNumber );
        perms.xdrEncode( os );
        os.putInt( volumeHandle );
        os.putInt( clusterSize );
        os.putLong( maxRepositoryCapacity );
        os.putLong( unusableRepositoryCapacity );
        membership.xdrEncode( os );
        os.putInt( mgmtClientAttribute );
        os.putBoolean( offline );
        // Must stay the last call, after every field is written, or the length would not cover the
        // later fields.
        os.setLength( startPos );
    }

    @Override
    public void xdrDecode( XDRInputStream is ) throws RPCError {
        int xdrLength;
        int trailerBytes;

        // A field that starts at or beyond the end offset is treated as absent and keeps its
        // previous value. That is the constructor default on a fresh object, or whatever an
        // earlier decode left, since nothing is reset first.
        xdrLength = is.getInt();      // fetch the overall XDR length.
        // For example, a length of 120 read when the position after it is 4 gives an end offset of
        // 124.
        xdrLength += is.getPosition();// stick in our current position
                                      //  now we have the maximum offset

        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewRef.xdrDecode( is );
        }
        // Unlike the nested fields, which are decoded into their existing objects, this array is
        // replaced by the one getVariableOpaque returns.
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            worldWideName = is.getVariableOpaque();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            baseVol.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            basePIT.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            boundToPIT = is.getBoolean();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            accessMode.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            label.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            status.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            currentManager.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            preferredManager.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            repositoryVolume.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            fullWarnThreshold = is.getInt();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewTime = is.getLong();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            viewSequenceNumber = is.getLong();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            perms.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            volumeHandle = is.getInt();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            clusterSize = is.getInt();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            maxRepositoryCapacity = is.getLong();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            unusableRepositoryCapacity = is.getLong();
        }
        // membership carries its own length prefix, so its variant content is bounded separately
        // from this record.
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            membership.xdrDecode( is );
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            mgmtClientAttribute = is.getInt();
        }
        if ( is.getPosition() < xdrLength)  { // decode a field only if its
                                              // included within the XDR.
            offline = is.getBoolean();
        }

        // Bytes of fields this class does not read, sent in a longer record, are passed over so
        // the next read starts after this record. When every byte was consumed this is zero.
        trailerBytes = xdrLength - is.getPosition(); // check for trailer data
        is.skip( trailerBytes );                     // skip any trailer bytes
    }

}
