package unnamed;

/** Kinds 3, 4 of {@link MultiTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTaskCases {
    // from MultiTask, public final void run(...)
    public final void run() {
        switch (taskId) {
            case 3:
                com.onesignal.y.s.getClass();
                ViewModelOwner.log("Running unsubscribeWhenNotificationsAreDisabled() operation from pending task queue.");
                com.onesignal.y.V();
                return;
            case 4:
                // The keys are copied first so that shut-down executors can be removed from the
                // map while looping. Live executors have cancelled tasks purged from their queues.
                ArrayList arrayList = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) it.next();
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        ExecutorRegistry.executors.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
        }
    }
}
