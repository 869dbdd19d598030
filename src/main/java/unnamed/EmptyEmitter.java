package unnamed;

import io.reactivex.rxjava3.core.Completable;
/**
 * Each subscription gets SingleErrorSignal.INSTANCE and then completion.
 */
public final class EmptyEmitter extends Completable {
    public static final EmptyEmitter EMPTY = new EmptyEmitter();

    @Override
    public final void subscribeActual(AdLoadCallback observer) {
        observer.onAdLoaded(SingleErrorSignal.INSTANCE);
        observer.onComplete();
    }
}
