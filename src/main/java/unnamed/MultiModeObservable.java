package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * RxJava's Observable.create, copied: mode 1 hands an EventListener2 source the emitter (DisposableObserverBridge) of each
 * observer. The other modes (a Single source, a plain value) no construction passes; moved to this class's Cases file.
 */
public final class MultiModeObservable extends Observable {
    public final int mode;
    public final Object source;

    public MultiModeObservable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            // Kind 0 and the default: no caller builds them; moved to the Cases file.
            case 1:
                DisposableObserverBridge emitter = new DisposableObserverBridge(observer);
                // onSubscribe runs before the source, so the observer can dispose during emission.
                observer.onSubscribe(emitter);
                try {
                    ((EventListener2) this.source).onEvent(emitter);
                    return;
                } catch (Throwable th) {
                    // Fatal errors are rethrown. Others go to the emitter, or to global reporting
                    // if the emitter has already terminated.
                    MediaUtils.rethrowFatal(th);
                    if (emitter.tryOnError(th)) {
                        return;
                    }
                    Analytics4.reportError(th);
                    return;
                }
        }
    }
}
