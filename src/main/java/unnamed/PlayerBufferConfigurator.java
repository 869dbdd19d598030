/*
 * A two-argument callback that ignores the event and timeline it receives. It reaches the owner's
 * player handler messenger, cancels pending messages with what 2, and sends an empty message with
 * what 22.
 */
package unnamed;

public final class PlayerBufferConfigurator implements PairConsumer {
    public final ServiceHolder owner;

    public PlayerBufferConfigurator(ServiceHolder serviceHolder) {
        this.owner = serviceHolder;
    }

    @Override
    public final void accept(PlayerEvent playerEvent, PlayerTimeline timeline) {
        HandlerMessenger handlerMessenger = ((io.bidmachine.media3.exoplayer.b) this.owner.player).h;
        handlerMessenger.removeMessages(2);
        handlerMessenger.sendEmptyMessage(22);
    }
}
