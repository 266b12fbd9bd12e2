/*
 * Encodes SYMbol structures and decodes them into fresh objects to check what survives: the
 * ObjectBundle StandInArray builds from its default settings, a thin-volume reference list whose
 * count overruns its data, a result that carries data only on success, and UnicodeTranslator
 * labels. References are compared by their token bytes, as a decoded reference is a new object.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.Test;

import zaltevo.standin.StandInArray;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDRMessageIOV;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class SymbolTypesTest
{
    private static XDRInputStream encode(XDRType item) throws Exception
    {
        XDROutputStream out = new XDROutputStream();
        item.xdrEncode(out);
        XDRMessageIOV message = out.getMessage();
        byte[] bytes = new byte[message.getMessageSize()];
        message.copyData(bytes);
        return new XDRInputStream(bytes);
    }

    /**
     * Returns the target, so a test can read the decoded copy in the same expression.
     */
    private static <T extends XDRType> T roundTrip(XDRType item, T target) throws Exception
    {
        XDRInputStream in = encode(item);
        target.xdrDecode(in);
        return target;
    }

    private static void assertSameRef(SYMbolRef expected, SYMbolRef actual)
    {
        assertArrayEquals(expected.getRefToken(), actual.getRefToken());
    }

    @Test
    public void objectBundleKeepsEveryPartTheGatherReads() throws Exception
    {
        // Default settings give 2 controllers, 4 drives, 3 volumes, 2 ESMs, one of each high-level
        // kind and one flash cache, and core-dump tag 5.
        ObjectBundle sent = new StandInArray(new Properties()).getBundle();
        ObjectBundle read = roundTrip(sent, new ObjectBundle());

        assertEquals(5, read.getSa().getDplCoreDumpData().getDplCoreDumpTag());
        assertEquals(2, read.getController().length);
        // 6 and 4 are the host and drive interface types StandInArray sets when its IB and SAS
        // flags are on, as they are by default.
        assertEquals(6, read.getController()[1].getHostInterfaces()[0].getInterfaceType().getValue());
        assertEquals(4, read.getController()[1].getDriveInterfaces()[0].getInterfaceType().getValue());
        assertSameRef(sent.getDrive()[3].getDriveRef(), read.getDrive()[3].getDriveRef());
        Volume volume = read.getVolume()[2];
        assertSameRef(sent.getVolume()[2].getVolumeRef(), volume.getVolumeRef());
        assertSameRef(sent.getVolume()[2].getCurrentManager(), volume.getCurrentManager());
        // Labels count down: of three volumes, index 2 is "Volume 1"; its handle is its index.
        assertEquals("Volume 1", UnicodeTranslator.getString(volume.getLabel().getValue()));
        assertEquals(2, volume.getVolumeHandle());
        HighLevelVolBundle sentHigh = sent.getHighLevelVolBundle();
        HighLevelVolBundle high = read.getHighLevelVolBundle();
        assertSameRef(sentHigh.getSnapshotVol()[0].getSnapshotRef(), high.getSnapshotVol()[0].getSnapshotRef());
        assertSameRef(sentHigh.getSnapshotVol()[0].getCurrentManager(), high.getSnapshotVol()[0].getCurrentManager());
        assertEquals("Snapshot 0", UnicodeTranslator.getString(high.getSnapshotVol()[0].getLabel().getValue()));
        // The metadata volume points at the last volume.
        assertSameRef(sentHigh.getMetadataVol()[0].getAssociatedVolume(), high.getMetadataVol()[0].getAssociatedVolume());
        assertSameRef(sentHigh.getPitGroup()[0].getPitGroupRef(), high.getPitGroup()[0].getPitGroupRef());
        assertSameRef(sentHigh.getPitView()[0].getViewRef(), high.getPitView()[0].getViewRef());
        assertSameRef(sentHigh.getThinVolume()[0].getVolumeRef(), high.getThinVolume()[0].getVolumeRef());
        assertSameRef(sent.getComponentBundle().getEsm()[1].getEsmRef(), read.getComponentBundle().getEsm()[1].getEsmRef());
        assertSameRef(sent.getFlashCacheBundle().getFlashCache()[0].getFlashCacheRef(),
            read.getFlashCacheBundle().getFlashCache()[0].getFlashCacheRef());
    }

    @Test(expected = IllegalArgumentException.class)
    public void thinVolumeRefListRefusesACountPastItsEnd() throws Exception
    {
        XDROutputStream out = new XDROutputStream();
        // A length word of 8, matching the two words after it.
        out.putInt(8);
        out.putInt(5);      // five references announced, one word follows
        out.putInt(0);
        XDRMessageIOV message = out.getMessage();
        byte[] bytes = new byte[message.getMessageSize()];
        message.copyData(bytes);
        new ThinVolumeRefList().xdrDecode(new XDRInputStream(bytes));
    }

    @Test
    public void flashCacheAnalyticsCarriesDataOnlyOnSuccess() throws Exception
    {
        FlashCacheAnalyticsReturned sent = new FlashCacheAnalyticsReturned();
        sent.getAnalyticsData().setStartTime(1234L);
        sent.getAnalyticsData().setAnalytics(new FlashCacheAnalyticsItem[0]);
        // 1 is the success code, so the analytics data is encoded and its start time comes back.
        sent.setReturnCode(new ReturnCode(1));
        assertEquals(1234L, roundTrip(sent, new FlashCacheAnalyticsReturned()).getAnalyticsData().getStartTime());

        sent.setReturnCode(new ReturnCode(13));
        // With 13 the data is not sent, so the decoded copy keeps its default start time 0.
        FlashCacheAnalyticsReturned failed = roundTrip(sent, new FlashCacheAnalyticsReturned());
        assertEquals(13, failed.getReturnCode().getValue());
        assertEquals(0L, failed.getAnalyticsData().getStartTime());
    }

    @Test
    public void unicodeLabelRoundTripStopsAtThePadding()
    {
        assertEquals("Vol\u00e9 1", UnicodeTranslator.getString(UnicodeTranslator.getBytes("Vol\u00e9 1")));
        byte[] padded = new byte[60];
        // Two bytes per character, so "DB" fills the first 4 bytes and zeros follow; decoding
        // stops at them.
        System.arraycopy(UnicodeTranslator.getBytes("DB"), 0, padded, 0, 4);
        assertEquals("DB", UnicodeTranslator.getString(padded));
    }
}
