/*
 * Holds a BidMachine protobuf event configuration, passing it unchanged to the SdkDispatcher
 * constructor.
 */
package unnamed;

import io.bidmachine.protobuf.AdExtension;

public final class BidMachineEventConfig extends SdkDispatcher implements EventConfigProvider {
    public BidMachineEventConfig(AdExtension.EventConfiguration eventConfiguration) {
        super(eventConfiguration);
    }
}
