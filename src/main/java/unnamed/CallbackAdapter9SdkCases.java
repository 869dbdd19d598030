package unnamed;

/** Library/SDK members of {@link CallbackAdapter9}: the datatransport SynchronizationGuard.CriticalSection (execute() schedules
 * a ContextScheduler's pending transport targets); no construction in the tree passes such a target. Kept as they stood; left out
 * of the build. */
final class CallbackAdapter9SdkCases {
    // from CallbackAdapter9
    /**
     * Schedules every TransportTarget the store query returns, passing 1 and false for each, and
     * always returns null.
     */
    @Override
    public final Object execute() {
        ContextScheduler contextScheduler = (ContextScheduler) this.target;
        for (TransportTarget transportTarget : (Iterable<TransportTarget>) ((ContextStore) contextScheduler.store).query(new QueryStep(25))) {
            ((Service2) contextScheduler.scheduler).schedule(transportTarget, 1, false);
        }
        return null;
    }
}
