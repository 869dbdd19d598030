/*
 * Passes the BidMachine callback to PlayerBase unchanged and adds AdViewContract, with no members
 * of its own.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public final class BidMachineVideoPlayer extends PlayerBase implements AdViewContract {

    public BidMachineVideoPlayer(AdProcessCallback adProcessCallback) {
        super(adProcessCallback);
    }
}
