/*
 * Holds the Android main-thread RxJava scheduler, which is fetched once when the class loads and
 * returned by getScheduler.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class ScheduleHolder {

    public static final Scheduler scheduler;

    static {
        try {
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = mainScheduler;
        } catch (Throwable e) {
            MediaUtils.rethrow(e);
            // Reached only if rethrow returns; it keeps the catch path from finishing without
            // assigning the final field.
            throw null;
        }
    }

    public static Scheduler getScheduler() {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            return scheduler;
        }
    }

}
