/*
 * LoadCallback that completes taskSource with the installation id when a result has status 3, 4 or
 * 5, returning true in those cases and false otherwise; failures are ignored.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements LoadCallback {
    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public boolean handleFailure(Exception e) {
        return false;
    }

    @Override
    public boolean handleResult(Installation result) {
        if (result.status == 3 || result.status == 4 || result.status == 5) {
            taskSource.trySetResult(result.id);
            return true;
        }
        return false;
    }
}
