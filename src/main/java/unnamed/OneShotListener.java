package unnamed;

/**
 * Wraps a listener so that it is only called once and then unregistered
 */
public final class OneShotListener implements EventListener3 {

    public final PlayerBase socket;
    public final String event;
    public final EventListener3 listener;

    public OneShotListener(PlayerBase socket, String event, EventListener3 listener) {
        this.socket = socket;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void call(Object... args) {
        // Removal comes first, so the wrapper is unregistered even if the delegate throws.
        this.socket.removeEventListener(this.event, this);
        this.listener.call(args);
    }
}
