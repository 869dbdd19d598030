package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    /**
     * Synchronized so that removal and flagging never interleave with another cancel; release runs
     * even when the id was not registered.
     */
    public static synchronized void cancelTask(RegisteredTask task) {
        ActiveTask activeTask = (ActiveTask) registry.remove(task.taskId());
        if (activeTask != null) {
            activeTask.cancelled = true;
        }
        task.release();
        task.taskId();
    }
}
