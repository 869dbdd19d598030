package unnamed;

/** Subscribes the upstream source with the observer selected by {@code type}. */
public final class TypedActionDispatcher extends ForwardingWrapper2 {
    public final Object arg;
    public final int type;

    public TypedActionDispatcher(ForwardableSource source, Object arg, int type) {
        super(source);
        this.type = type;
        this.arg = arg;

    }

    @Override
    public final void subscribeActual(Consumer2 s) {
        // type decides the observer and how arg is cast: 0 is an ItemFilter, 1 a Scheduler4,
        // anything else a ForwardableSource. A mismatched arg fails with ClassCastException at
        // subscribe time.
        switch (type) {
        // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to TypedActionDispatcherCases.
        default: {
            delegate.subscribe(new ResumeSingleObserver2(s, (ForwardableSource) arg));
            break;
        }
        }
    }
}
