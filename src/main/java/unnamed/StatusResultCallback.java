/*
 * Routes a Play services Status into the given TaskCompletionSource, choosing between two
 * completion calls.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Implementation of the IStatusCallback interface used to
 * convert the callback to a Task.
 */
public final class StatusResultCallback extends IStatusCallback.Stub {

    public final TaskCompletionSource completionSource;

    public StatusResultCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status status) {
        int statusCode = status.getStatusCode();
        // Status code 6 is CommonStatusCodes.RESOLUTION_REQUIRED. It is set with trySetException,
        // so an already completed source is left unchanged; every other code goes through
        // TaskUtil.setResultOrApiException.
        if (statusCode == 6) {
            completionSource.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            TaskUtil.setResultOrApiException(status, completionSource);
        }
    }
}
