package zaltevo.example;

import zaltevo.sdksupport.GatherSupportData;
import zaltevo.versioned.symbol.SAIdentifier;

import java.io.File;
import java.net.InetAddress;

/**
 * Collects the support bundle of a storage array: by default the stand-in
 * array's, on 127.0.0.1 and 127.0.0.2.
 *
 * Arguments: [world wide name in hex] [array password] [bundle file]
 */
public class CollectSupportBundle
{
    public static void main(String[] args)
        throws Exception
    {
        String wwn = (args.length > 0) ? args[0] : "600a0b80005e2d4a000000004f1a2b3c";
        String password = (args.length > 1) ? args[1] : "standin";
        String bundle = (args.length > 2) ? args[2] : "support-bundle.zip";

        SAIdentifier said = new SAIdentifier();
        said.setWorldWideName(java.util.HexFormat.of().parseHex(wwn));
        InetAddress[] addresses = {InetAddress.getByName("127.0.0.1"), InetAddress.getByName("127.0.0.2")};

        GatherSupportData gather = new GatherSupportData();
        gather.addProgressListener((saId, percent, message) -> System.out.println(percent + "% " + message));
        gather.collectSupportBundle(bundle, addresses, said, password);
        System.out.println("The support bundle is in " + new File(bundle).getAbsolutePath());
    }
}
