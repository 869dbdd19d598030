/*
 * Subclass of zzh that only keeps the TaskCompletionSource handed to its constructor in a final
 * field.
 */
package unnamed;

import com.google.android.gms.internal.auth_blockstore.zzh;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback2 extends zzh {
    public final TaskCompletionSource completionSource;

    public TaskResultCallback2(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
