package unnamed;

/** Kinds 0 of {@link CallbackTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackTaskCases {
    // from CallbackTask, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskHandler taskHandler = (TaskHandler) this.target;
                ErrorStatus errorStatus = this.context;
                DeliveryStatus2 deliveryStatus2 = this.listener;
                CallHeaders errorStatus3 = this.executor;
                taskHandler.handleClose(errorStatus, deliveryStatus2, errorStatus3);
                return;
        }
    }
}
