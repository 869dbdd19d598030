/*
 * Relays BillingStateB data to a MediaPlayerListener argument. invoke passes availableCommands to
 * onAvailableCommandsChanged, and handle passes eventPlayer with the flags wrapped in a5a to
 * onEvents. Each argument must be a MediaPlayerListener, or its cast fails.
 */
package unnamed;

public final class PlayerEventForwarder implements EventSink, TextSupplier {
    public final BillingStateB player;

    public PlayerEventForwarder(BillingStateB player) {
        this.player = player;
    }

    @Override // unnamed.TextSupplier
    public void invoke(Object obj) {
        ((MediaPlayerListener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }

    @Override // unnamed.EventSink
    public void handle(Object obj, BoolSparseKeys flags) {
        ((MediaPlayerListener) obj).onEvents(this.player.eventPlayer, new a5a(flags));
    }
}
