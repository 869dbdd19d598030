/*
 * Operator that subscribes a downstream consumer to the wrapped source in one of two ways, chosen
 * by kind. The required type of payload depends on kind, and a mismatch throws ClassCastException.
 */
package unnamed;

public final class SubscribeOperator extends ForwardingWrapper2 {
    public final int kind;
    public final Object payload;

    public SubscribeOperator(ForwardableSource source, Object payload, int kind) {
        super(source);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void subscribeActual(Consumer2 subscriber) {
        switch (kind) {
            case 0:
                // For kind 0, the subscriber is wrapped with the MultiTaskHandler payload and the
                // source is subscribed to at once.
                HandlingConsumer wrapper = new HandlingConsumer(subscriber, (MultiTaskHandler) payload);
                delegate.subscribe(wrapper);
                return;
            default:
                ScheduledConsumer scheduledSubscriber = new ScheduledConsumer(subscriber);
                // For other kinds, the subscriber receives its ScheduledConsumer before the
                // DispatchTask is scheduled on the Scheduler4 payload. The returned signal is then
                // attached to that consumer's taskRef.
                subscriber.onSubscribe(scheduledSubscriber);
                Signal signal = ((Scheduler4) payload).schedule(new DispatchTask(23, scheduledSubscriber, delegate));
                TaskReference taskRef = scheduledSubscriber.taskRef;
                Dispatcher3.attach(taskRef, signal);
        }
    }
}
