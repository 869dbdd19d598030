/*
 * Holds a channel's current state together with its config and a delegate, plus a ready flag that
 * setState keeps in step with state changes.
 */
package unnamed;

public final class ChannelStateHolder {
    public final GenericTransportInfo config;
    public final Delegate helper;
    public boolean ready;
    public ChannelState state;

    public ChannelStateHolder(Delegate helper, GenericTransportInfo config) {
        this.ready = false;
        this.helper = helper;
        this.state = ChannelState.IDLE;
        this.config = config;
    }

    /**
     * READY and TRANSIENT_FAILURE set ready and IDLE clears it. Any other state leaves ready as it
     * was, so the flag keeps its earlier value until one of those three states arrives.
     */
    public static void setState(ChannelStateHolder channelStateHolder, ChannelState connectivityState) {
        channelStateHolder.state = connectivityState;
        if (connectivityState == ChannelState.READY || connectivityState == ChannelState.TRANSIENT_FAILURE) {
            channelStateHolder.ready = true;
        } else if (connectivityState == ChannelState.IDLE) {
            channelStateHolder.ready = false;
        }
    }
}
