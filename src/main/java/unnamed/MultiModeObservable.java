package unnamed;

/**
 * Mode selects the source type: 0 a Single2, 1 an EmitterSource, and anything else a plain value.
 */
public final class MultiModeObservable extends BaseSingle {
    public final int mode;
    public final Object source;

    public MultiModeObservable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        switch (this.mode) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to MultiModeObservableCases.
            case 1:
                ObserverEmitter emitter = new ObserverEmitter(observer);
                // onSubscribe runs before the source, so the observer can dispose during emission.
                observer.onSubscribe(emitter);
                try {
                    ((EmitterSource) this.source).subscribe(emitter);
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
            default:
                // The stored value is emitted synchronously, with nothing to cancel.
                observer.onSubscribe(SingleErrorSignal.INSTANCE);
                observer.onSuccess(this.source);
                return;
        }
    }
}
