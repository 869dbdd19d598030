package unnamed;

/** Kinds 0 of {@link MultiModeObservable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiModeObservableCases {
    // from MultiModeObservable, public final void subscribeActual(...)
    public final void subscribeActual(ResultObserver observer) {
        switch (this.mode) {
            case 0:
                ((Single2) this.source).subscribe(new ForwardingObserver(observer));
                return;
        }
    }

    // from MultiModeObservable, the default branch of subscribeActual (a plain value): no construction passes it
    public final void subscribeActualDefault(ResultObserver observer) {
                // The stored value is emitted synchronously, with nothing to cancel.
                observer.onSubscribe(SingleErrorSignal.INSTANCE);
                observer.onSuccess(this.source);
                return;
    }
}
