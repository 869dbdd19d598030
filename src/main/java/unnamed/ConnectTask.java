/*
 * Registers a caller's completion source with a connection manager and starts a connect request,
 * all under the manager's lock so registration, counting and the connect call never interleave
 * with another task's.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends TaskBase {
    public final ConnectionManager owner;
    public final ConnectRequest request;
    public final TaskCompletionSource completionSource;

    public ConnectTask(ConnectionManager connectionManager, TaskCompletionSource source, TaskCompletionSource completionSource, ConnectRequest request) {
        super(source);
        this.completionSource = completionSource;
        this.request = request;
        this.owner = connectionManager;
    }

    @Override
    public final void execute() {
        ConnectionManager lockOwner = this.owner;
        synchronized (lockOwner.lock) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            // The source is kept in pendingSources, and a TaskCallback holding the manager and
            // this source is attached to run when its task completes.
            lockOwner.pendingSources.add(taskCompletionSource);
            Task task = taskCompletionSource.getTask();
            final ConnectionManager manager = this.owner;
            task.addOnCompleteListener(new TaskCallback(25, manager, taskCompletionSource));
            // getAndIncrement returns the old count, so only the first task sees 0; later tasks
            // log that a connection exists, but connect is still called for every task.
            if (manager.connectionCount.getAndIncrement() > 0) {
                manager.logger.log("Already connected to the service.");
            }
            ConnectionManager.connect(manager, this.request);
        }
    }
}
