/*
 * Holds a Task reference: f drops it, and g returns the task's toString, or an empty string when
 * no task is held.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcz;
import com.google.android.gms.tasks.Task;

public final class TaskHolder extends zzhcz {
    public Task task;

    @Override
    public final void f() {
        this.task = null;
    }

    @Override
    public final String g() {
        Task task = this.task;
        return task == null ? "" : task.toString();
    }
}
