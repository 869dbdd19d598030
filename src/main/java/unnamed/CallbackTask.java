/*
 * Defers a close notification as a Runnable: the constructor captures a target with an error
 * status, a delivery status and headers, and run hands those three values to an onClose call. The
 * kind number picks how the target is cast. Kind 1 treats it as a forwarder and calls its
 * delegate. Any other kind treats it as a retry task, marks it closed and then notifies its
 * dispatcher.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    /**
     * Fixed at construction; the wrong kind for the target's class makes the cast in run throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final ErrorStatus context;
    public final CallHeaders executor;
    public final DeliveryStatus2 listener;

    public CallbackTask(Object target,
                        ErrorStatus errorStatus,
                        DeliveryStatus2 errorStatus2,
                        CallHeaders errorStatus3,
                        int i) {
        this.kind = i;
        this.target = target;
        this.context = errorStatus;
        this.listener = errorStatus2;
        this.executor = errorStatus3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to CallbackTaskCases.
            case 1:
                DeferredDispatcherForwarder deferredDispatcherForwarder = (DeferredDispatcherForwarder) this.target;
                ErrorStatus errorStatus4 = this.context;
                DeliveryStatus2 deliveryStatus4 = this.listener;
                CallHeaders errorStatus5 = this.executor;
                deferredDispatcherForwarder.delegate.onClose(errorStatus4, deliveryStatus4, errorStatus5);
                return;
            default:
                RetryTask retryTask = (RetryTask) this.target;
                // The closed flag is set before the dispatcher's onClose runs, so anything reached
                // during that call already finds the task closed.
                retryTask.closed = true;
                Dispatcher2 dispatcher2 = retryTask.dispatcher;
                ErrorStatus errorStatus6 = this.context;
                DeliveryStatus2 deliveryStatus22 = this.listener;
                CallHeaders headers5 = this.executor;
                dispatcher2.onClose(errorStatus6, deliveryStatus22, headers5);
                return;
        }
    }
}
