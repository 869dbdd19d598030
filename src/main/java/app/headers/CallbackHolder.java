/*
 * Keeps a FlowableEmitter in a public final field under the EventSource.Listener type.
 */
package app.headers;

import events.EventSource;
import io.reactivex.rxjava3.core.FlowableEmitter;

public final class CallbackHolder implements EventSource.Listener {
    public final FlowableEmitter callback;

    public CallbackHolder(FlowableEmitter callback) {
        this.callback = callback;
    }
}
