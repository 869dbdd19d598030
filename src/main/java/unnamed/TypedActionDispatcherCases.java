package unnamed;

/** Kinds 0, 1 of {@link TypedActionDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TypedActionDispatcherCases {
    // from TypedActionDispatcher, public final void subscribeActual(...)
    public final void subscribeActual(Consumer2 s) {
        switch (type) {
        case 0: {
            delegate.subscribe(new FilterObserver(2, s, (ItemFilter) arg));
            break;
        }
        case 1: {
            delegate.subscribe(new DeferredSingleObserver(s, (Scheduler4) arg));
            break;
        }
        }
    }
}
