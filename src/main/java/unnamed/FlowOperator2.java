/*
 * Flowable operator whose subscribeActual picks one of four behaviors by mode: wrap the subscriber
 * with an item filter, wrap it with an item handler, route upstream through a SignalReceiver
 * steered by a publisher that a handler builds, or collect all items into a fresh ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowOperator2
extends UpstreamOperator {
    /**
     * mode fixes how argument is cast at subscribe time: ItemFilter for 0, ItemHandler for 1,
     * Transformer2 for 2, ArrayListFactory for any other value; a mismatched argument throws
     * ClassCastException only then.
     */
    public final int mode;
    public final Object argument;

    public FlowOperator2(FlowSource source, Object object, int n) {
        super(source);
        this.mode = n;
        this.argument = object;
    }

    /**
     * Shortcut for the list-collecting mode, with ArrayListFactory.INSTANCE as argument.
     */
    public FlowOperator2(SourceFlowable source) {
        super(source);
        this.mode = 3;
        this.argument = ArrayListFactory.INSTANCE;
    }

    @Override
    public final void subscribeActual(FlowableSubscriber callback) {
        switch (mode) {
            case 0: {
                ItemFilter filter = (ItemFilter)this.argument;
                // A ConditionalSubscriber downstream gets the conditional wrapper so it keeps that
                // type after wrapping; any other downstream gets the plain one.
                boolean conditional = callback instanceof ConditionalSubscriber;
                FlowSource upstream = this.upstream;
                if (conditional) {
                    upstream.subscribe(new ConditionalFilterSubscriber((ConditionalSubscriber)callback, filter));
                } else {
                    upstream.subscribe(new FilteringSubscriber(callback, filter));
                }
                return;
            }
            case 1: {
                ItemHandler handler = (ItemHandler)this.argument;
                boolean conditional = callback instanceof ConditionalSubscriber;
                FlowSource upstream = this.upstream;
                if (conditional) {
                    upstream.subscribe(new ConditionalHandlerSubscriber((ConditionalSubscriber)callback, handler));
                } else {
                    upstream.subscribe(new HandlerSubscriber(callback, handler));
                }
                return;
            }
            case 2: {
                SerializedDownstream downstream = new SerializedDownstream(callback);
                SignalProcessor processor = new SignalProcessor();
                SerializedProcessor serializedProcessor = new SerializedProcessor(processor);
                SignalSource signalSource;
                try {
                    // The handler receives the serialized processor and must return a non-null
                    // SignalSource; on failure the error goes to the callback through
                    // SubscriptionErrorSignal.emit and upstream is never subscribed.
                    Object object = ((Transformer2)this.argument).apply(serializedProcessor);
                    Analytics4.checkNotNull(object, "handler returned a null Publisher");
                    signalSource = (SignalSource)object;
                }
                catch (Throwable throwable) {
                    MediaUtils.rethrowFatal(throwable);
                    SubscriptionErrorSignal.emit(throwable, callback);
                    return;
                }
                SignalReceiver receiver = new SignalReceiver(this.upstream);
                // The RepeatSubscriber is linked to the receiver and handed to callback.f before
                // signalSource.subscribe runs, and request(0) comes last.
                callback.f(receiver.subscriber = new RepeatSubscriber(downstream, serializedProcessor, receiver));
                signalSource.subscribe(receiver);
                receiver.request(0);
                return;
            }
            default: {
                ArrayList list;
                try {
                    ((ArrayListFactory)this.argument).getClass();
                    list = new ArrayList<>();
                }
                catch (Throwable throwable) {
                    MediaUtils.rethrowFatal(throwable);
                    SubscriptionErrorSignal.emit(throwable, callback);
                    return;
                }
                ListCollectingSubscriber collector = new ListCollectingSubscriber(callback);
                // The list is set on the collector before upstream is subscribed, so it exists
                // before any item is delivered.
                collector.values = list;
                this.upstream.subscribe(collector);
                return;
            }
        }
    }
}
