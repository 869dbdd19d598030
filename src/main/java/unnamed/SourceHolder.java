/*
 * Subclass of the Play services zzn type that keeps the TaskCompletionSource given at construction
 * in a final field.
 */
package unnamed;

import com.google.android.gms.internal.auth_blockstore.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SourceHolder extends zzn {
    public final TaskCompletionSource source;

    public SourceHolder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }
}
