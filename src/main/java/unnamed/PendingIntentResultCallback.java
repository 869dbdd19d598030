/*
 * Completes a TaskCompletionSource when a Status and PendingIntent callback arrives;
 * TaskUtil.setResultOrApiException sets the given result when the status is successful and
 * otherwise fails the task with an ApiException.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zzq {
    public final TaskCompletionSource taskSource;
    public final int kind;

    public PendingIntentResultCallback(int n, TaskCompletionSource taskCompletionSource) {
        super();
        this.kind = n;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void d(Status status, PendingIntent pendingIntent) {
        // Kinds 0 and 1 use the received PendingIntent as the result; kind 2 and every other value
        // use a new zzi and ignore the PendingIntent.
        switch (this.kind) {
            default: {
                TaskUtil.setResultOrApiException(status, new zzi(), this.taskSource);
                return;
            }
            case 2: {
                TaskUtil.setResultOrApiException(status, new zzi(), this.taskSource);
                return;
            }
            case 1: {
                TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
                return;
            }
            case 0: 
        }
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}
