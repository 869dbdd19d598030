/*
 * Runs one load notification on a Dispatcher. The variant picks whether it reports a load that
 * started, completed or was canceled. The window index and media period id are read from the event
 * dispatcher when run executes, not at construction, and are passed with the stored listener and
 * request objects.
 */
package unnamed;

public final class DispatchRunnable14 implements Runnable {

    public final int variant;
    public final MediaSourceEventDispatcher args;
    /**
     * Typed as Object, but the constructor only ever stores a Dispatcher here, so the casts in run
     * match.
     */
    public final Object dispatcher;
    public final Listener listener;
    public final ErrorHandler2 request;

    public DispatchRunnable14(MediaSourceEventDispatcher mediaSourceEventDispatcher, Dispatcher dispatcher, Listener listener, ErrorHandler2 errorHandler2, int i) {
        this.variant = i;
        this.args = mediaSourceEventDispatcher;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.request = errorHandler2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                MediaSourceEventDispatcher mediaSourceEventDispatcher = this.args;
                ((Dispatcher) this.dispatcher).onLoadStarted(mediaSourceEventDispatcher.windowIndex, mediaSourceEventDispatcher.mediaPeriodId, this.listener, this.request);
                break;
            case 1:
                MediaSourceEventDispatcher mediaSourceEventDispatcher2 = this.args;
                ((Dispatcher) this.dispatcher).onLoadCompleted(mediaSourceEventDispatcher2.windowIndex, mediaSourceEventDispatcher2.mediaPeriodId, this.listener, this.request);
                break;
            // Any variant other than 0 or 1, negatives included, reports a cancel.
            default:
                MediaSourceEventDispatcher mediaSourceEventDispatcher3 = this.args;
                ((Dispatcher) this.dispatcher).onLoadCanceled(mediaSourceEventDispatcher3.windowIndex, mediaSourceEventDispatcher3.mediaPeriodId, this.listener, this.request);
                break;
        }
    }
}
