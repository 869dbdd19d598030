/*
 * Binder status callback that completes a Task: onResult passes the Status, a null result and the
 * stored TaskCompletionSource to GoogleAuthApiBase.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends IStatusCallback.Stub {
  public final TaskCompletionSource taskSource;

  public StatusTaskCallback(TaskCompletionSource taskSource) {
    super();
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    GoogleAuthApiBase.completeTask(status, null, taskSource);
  }
}
