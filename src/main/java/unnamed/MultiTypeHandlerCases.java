package unnamed;

/** Kinds 9, 10, 11, 12 of {@link MultiTypeHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTypeHandlerCases {
    // from MultiTypeHandler, public void onSubscribe(...)
    public void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 11:
                DisposableHelper.setOnce((Relay) this.first, disposable);
                return;
            case 12:
                DisposableHelper.setOnce((Relay2) this.first, disposable);
                return;
        }
    }
    // from MultiTypeHandler, public void onError(...)
    public void onError(Throwable th) {
        switch (this.kind) {
            case 9:
                Throwable error = th;
                try {
                    ((ConsumerHolder) this.second).consumer.accept(th);
                } catch (Throwable callbackError) {
                    MediaUtils.rethrowFatal(callbackError);
                    error = new CompositeException(th, callbackError);
                }
                ((SingleObserver) this.first).onError(error);
                return;
        }
    }
    // from MultiTypeHandler, public void onSuccess(...)
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 10:
                // The consumer runs before delivery. If it throws, the value is not delivered and
                // onError is called instead.
                SingleObserver observer = (SingleObserver) this.first;
                try {
                    ((ConsumerHolder) this.second).consumer.accept(obj);
                } catch (Throwable th) {
                    MediaUtils.rethrowFatal(th);
                    observer.onError(th);
                    return;
                }
                observer.onSuccess(obj);
                return;
        }
    }
}
