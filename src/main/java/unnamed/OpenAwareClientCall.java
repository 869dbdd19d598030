/*
 * Defers a client call until its call object exists in loggers[0]. While that slot is empty,
 * ensureOpen registers a success listener on the task, run on the holder's executor; otherwise it
 * defers to the base class. getCall fails its state check if invoked before the slot is filled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class OpenAwareClientCall extends ClientCallBase
{
    public final ClientCallHolder holder;
    public final Logger6[] loggers;
    public final Task task;

    public OpenAwareClientCall(
            ClientCallHolder holder,
            Logger6[] loggers,
            Task task)
    {
        this.holder = holder;
        this.loggers = loggers;
        this.task = task;
    }

    @Override
    public final void ensureOpen()
    {
        if (this.loggers[0] == null)
        {
            Executor executor = this.holder.wrapper.executor;
            TaskSuccessListener listener = new TaskSuccessListener(3);
            this.task.addOnSuccessListener(executor, listener);
        }
        else
        {
            super.ensureOpen();
        }
    }

    @Override
    public final Logger6 getCall()
    {
        CoroutineUtils.checkState(this.loggers[0] != null, "ClientCall used before onOpen() callback");
        return this.loggers[0];
    }
}
