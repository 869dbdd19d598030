/*
 * Provides the shared default dispatcher, whose scheduler is a thread pool built once from the
 * SchedulerDefaults sizes, keep-alive time and name when the class initializes. Requests to limit
 * parallelism reuse this instance or go to the parent implementation, and closing it is refused.
 */
package unnamed;

public final class AudioFormat2 extends ExecutorDispatcher {

    public static final AudioFormat2 DEFAULT;

    static {
        int defaultParallelism = SchedulerDefaults.corePoolSize;
        int maxPoolSize = SchedulerDefaults.maxPoolSize;
        long keepAliveNanos = SchedulerDefaults.keepAliveNanos;

        String schedulerName = SchedulerDefaults.schedulerName;

        AudioFormat2 dispatcher = new AudioFormat2();
        dispatcher.scheduler = new ThreadPoolDispatcher(defaultParallelism, maxPoolSize, schedulerName, keepAliveNanos);
        DEFAULT = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final DispatcherType limitedParallelism(int i, String str) {
        ParallelismChecks.checkParallelism(i);
        // A limit at or above the core pool size cannot narrow this pool, so the shared instance
        // comes back. With a core size of 8, asking for 8 or 12 returns DEFAULT, while asking for
        // 3 goes to super with a null name.
        if (i >= SchedulerDefaults.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i, null);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
