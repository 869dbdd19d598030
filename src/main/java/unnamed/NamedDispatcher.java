/*
 * Wraps a dispatcher under a fixed name. dispatch, dispatchYield and isDispatchNeeded go to the
 * wrapped dispatcher, while createExtractor and release go to a delegate chosen once at
 * construction, and toString returns the name.
 */
package unnamed;

public final class NamedDispatcher extends DispatcherType implements MediaExtractorFactory {
    public final DispatcherType dispatcher;
    public final String name;
    public final MediaExtractorFactory delegate;

    public NamedDispatcher(DispatcherType delegateDispatcher, String str) {
        super();
        // The wrapped dispatcher serves as delegate when it implements MediaExtractorFactory;
        // otherwise MainDispatcherHolder.MAIN_DISPATCHER does. In the second case, createExtractor
        // and release reach a different object than dispatch.
        Object delay = delegateDispatcher instanceof MediaExtractorFactory ? (MediaExtractorFactory) delegateDispatcher : null;
        if (delay == null) {
            delay = MainDispatcherHolder.MAIN_DISPATCHER;
        }
        this.delegate = (MediaExtractorFactory) delay;
        this.dispatcher = delegateDispatcher;
        this.name = str;
    }

    @Override
    public final DisposableThree createExtractor(long l, DelayHandler handler, CoroutineContext coroutineContext) {
        return this.delegate.createExtractor(l, handler, coroutineContext);
    }

    @Override
    public final void release(long l, CancellableContinuation cancellableContinuation) {
        this.delegate.release(l, cancellableContinuation);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        this.dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        this.dispatcher.dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return this.dispatcher.isDispatchNeeded(coroutineContext);
    }

    @Override
    public final String toString() {
        // Returns only the given name, so text output shows it rather than the wrapped
        // dispatcher's own; a null name yields null.
        return this.name;
    }
}
