/*
 * Builds one of four Completables chosen by kind, with source cast to whatever that kind needs, so
 * a mismatched pair fails with ClassCastException only at subscribe time. Kind 0 hands an emitter
 * to a ResultListener3, kind 1 errors with source, kind 2 runs a CallableTask2, and any other kind
 * merges a list of Completables.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.ArrayList;

public final class CompletableFactory extends Completable {
    public final int kind;
    public final Object source;

    public CompletableFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 0:
                CallbackObserver2 callbackObserver = new CallbackObserver2(observer);
                // onSubscribe runs before the source does, because the Rx protocol requires it to
                // come before any terminal signal.
                observer.onSubscribe(callbackObserver);
                try {
                    ((ResultListener3) this.source).onResult(callbackObserver);
                    return;
                } catch (Throwable e) {
                    // Failures from the source that pass Exceptions.throwIfFatal go through the
                    // emitter, not up the stack.
                    Exceptions.throwIfFatal(e);
                    callbackObserver.error(e);
                    return;
                }
            case 1:
                Completable.error((Throwable) this.source).subscribe(observer);
                return;
            case 2:
                Completable.fromCallable((CallableTask2) this.source).subscribe(observer);
                return;
            default:
                Completable.merge((ArrayList<Completable>) this.source).subscribe(observer);
        }
    }
}
