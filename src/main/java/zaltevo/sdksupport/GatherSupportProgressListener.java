/*
 * Receives progress updates for one array as a percentage done plus a message.
 */
package zaltevo.sdksupport;

import zaltevo.versioned.symbol.SAIdentifier;

public interface GatherSupportProgressListener
{

    public void updateProgress(SAIdentifier saIdentifier,
                               int percentDone,
                               String message);

}
