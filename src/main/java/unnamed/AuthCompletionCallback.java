/*
 * Keeps a TaskCompletionSource inside a zzj subclass. The constructor only stores it, and nothing
 * in this class completes it.
 */
package unnamed;

import com.google.android.gms.internal.auth_blockstore.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthCompletionCallback extends zzj {
    public final TaskCompletionSource completionSource;

    public AuthCompletionCallback(TaskCompletionSource completionSource) {
        super();

        this.completionSource = completionSource;
    }
}
