package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Static members of {@link TaskRegistry} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class TaskRegistryCases
{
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
