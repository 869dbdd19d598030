/*
 * RxJava FlowableOnSubscribe that, on every subscription, passes its owning EventStream and the
 * new emitter to the static EventStream.onSubscribe.
 */
package app.headers;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class EventForwarder implements FlowableOnSubscribe {
    public final EventStream owner;

    public EventForwarder(EventStream owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        EventStream.onSubscribe(this.owner, emitter);
    }
}
