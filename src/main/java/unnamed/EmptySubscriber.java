/*
 * Single-instance StreamSubscriber whose four callbacks all do nothing, so every signal sent to it
 * is dropped.
 */
package unnamed;

public enum EmptySubscriber implements StreamSubscriber {
    INSTANCE;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
    }
}
