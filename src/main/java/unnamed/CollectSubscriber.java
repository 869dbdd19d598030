/*
 * Gathers every upstream item into the Collection held in the inherited value field and hands that
 * collection to complete when upstream finishes. onSubscribe must come first, because it stores
 * the upstream handle that cancel uses and requests Long.MAX_VALUE, so items are never rationed.
 */
package unnamed;

import java.util.Collection;

public final class CollectSubscriber extends SingleValueSubscription implements FlowableSink, RequestHandle {
    private static final long serialVersionUID = -8134157938864266736L;
    public RequestHandle subscription;

    public CollectSubscriber(FlowSubscriber flowSubscriber) {
        super(flowSubscriber);
    }

    @Override
    public void onNext(Object obj) {
        // After cancel or onError the value is null, so late items are dropped instead of added.
        Collection collection = (Collection) this.value;
        if (collection != null) {
            collection.add(obj);
        }
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
        this.subscription.cancel();
    }

    @Override
    public void onSubscribe(RequestHandle subscription) {
        if (SubscriptionChecks.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onComplete() {
        complete(this.value);
    }

    @Override
    public void onError(Throwable th) {
        this.value = null;
        this.downstream.onError(th);
    }
}
