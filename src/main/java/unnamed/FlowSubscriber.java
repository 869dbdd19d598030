/*
 * Callbacks for a Reactive Streams subscriber: subscription, each item, an error, completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface FlowSubscriber {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
