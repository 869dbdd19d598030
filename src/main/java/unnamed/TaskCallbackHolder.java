/*
 * A zzl subclass that keeps the TaskCompletionSource given at construction in a final field.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbackHolder extends zzl {
    public TaskCallbackHolder(TaskCompletionSource source) {
        taskSource = source;
    }

    public final TaskCompletionSource taskSource;
}
