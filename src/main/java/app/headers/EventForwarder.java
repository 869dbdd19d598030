package app.headers;

/**
 * Passes each subscription to EventStream together with its owner.
 */
public final class EventForwarder implements xb.h_2 {
    public final EventStream owner;

    public EventForwarder(EventStream owner) {
        this.owner = owner;
    }

    @Override
    public final void a(xb.g_2 emitter) {
        EventStream.onSubscribe(this.owner, emitter);
    }
}
