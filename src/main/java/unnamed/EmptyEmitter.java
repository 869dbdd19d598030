/*
 * A stateless Completable that completes synchronously inside subscribe. Because it holds no
 * state, the single shared EMPTY instance can serve every caller.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Each subscription gets an empty disposable and then completion.
 */
public final class EmptyEmitter extends Completable {
    public static final EmptyEmitter EMPTY = new EmptyEmitter();

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
