package app.headers;

import events.EventSource;

/**
 * Keeps the emitter so that events from the source can be forwarded to it.
 */
public final class CallbackHolder implements EventSource.Listener {
    public final xb.g_2 callback;

    public CallbackHolder(xb.g_2 callback) {
        this.callback = callback;
    }
}
