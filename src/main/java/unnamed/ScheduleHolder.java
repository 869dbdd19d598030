package unnamed;

public abstract class ScheduleHolder {

    public static final HandlerScheduler scheduler;

    static {
        try {
            HandlerScheduler mainScheduler = DefaultSchedulerHolder.scheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = mainScheduler;
        } catch (Throwable e) {
            MediaUtils.rethrow(e);
            throw null;
        }
    }

    /**
     * Returns the scheduler captured at class load.
     */
    public static HandlerScheduler getScheduler() {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            return scheduler;
        }
    }

}
