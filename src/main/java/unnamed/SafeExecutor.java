/*
 * Adds run-now, run-later and exception-swallowing variants to an AbstractTaskDispatcher; each
 * default method casts this to that class, so any other implementer fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public interface SafeExecutor {
    default void execute(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        AbstractTaskDispatcher dispatcher = (AbstractTaskDispatcher) this;
        // Each path calls dispatchInternal with false and then schedules the same task, here with
        // delay 0.
        dispatcher.dispatchInternal(task, false);
        dispatcher.scheduleDelayed(0L, task);
    }

    default boolean tryPostDelayed(long delayMs, Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            AbstractTaskDispatcher dispatcher = (AbstractTaskDispatcher) this;
            dispatcher.dispatchInternal(task, false);
            dispatcher.scheduleDelayed(delayMs, task);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Any Throwable thrown by execute, Errors included, becomes false.
     */
    default boolean tryExecute(Runnable task) {
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            execute(task);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
