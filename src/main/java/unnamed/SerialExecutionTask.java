/*
 * Dispatches one task to a delegate executor. When that executor runs it synchronously on the
 * calling thread, follow-up tasks run in a loop instead of nested calls. execute parks the task in
 * the holder on sequenceNode when called from the thread running that holder's loop; otherwise it
 * hands itself to the delegate. delegateExecutor and sequenceNode are cleared on use, so an
 * instance dispatches once.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Executor adapter which takes a single task and optimizes the {@code
 * delegate.execute(task).delegate.execute(task2)} call pattern so that task2
 * will be scheduled inside task at the end, or by using the scheduler thread
 * later than that.
 */
public final class SerialExecutionTask extends AtomicReference implements Executor, Runnable {
  public Executor delegateExecutor;
  public ConfigSelector sequenceNode;
  public Runnable pendingTask;
  public Thread runner;

  public static final int IDLE = 0;

  public SerialExecutionTask(Object initialValue) {
    super(initialValue);
  }

  @Override
  public final void execute(Runnable task) {
    // A cancelled state drops the delegate and the node and silently discards the task.
    if (get() == TaskState.CANCELLED) {
      delegateExecutor = null;
      sequenceNode = null;
      return;
    }
    // run compares against this to tell a synchronous call from inside execute apart from a later
    // call on another thread.
    runner = Thread.currentThread();
      try {
        ConfigSelector node = sequenceNode;
        Objects.requireNonNull(node);
        MultiHolder holder = (MultiHolder) node.state;
        if (holder.first == runner) {
          sequenceNode = null;
          Checks.checkState(holder.second == null);
          holder.second = task;
          Executor executor = delegateExecutor;
          Objects.requireNonNull(executor);
          holder.third = executor;
          delegateExecutor = null;
        } else {
          Executor localDelegateExecutor = delegateExecutor;
          Objects.requireNonNull(localDelegateExecutor);
          delegateExecutor = null;
          this.pendingTask = task;
          localDelegateExecutor.execute(this);
        }
      } finally {
        runner = null;
      }
  }

  @Override
  public final void run() {
    Thread currentThread = Thread.currentThread();
    if (currentThread != runner) {
      Runnable localPendingTask = pendingTask;
      Objects.requireNonNull(localPendingTask);
      pendingTask = null;
      localPendingTask.run();
      return;
    }

    MultiHolder multiHolder = new MultiHolder(5 * 4 - 1);
      multiHolder.first = currentThread;
      ConfigSelector node = sequenceNode;
      Objects.requireNonNull(node);
      node.state = multiHolder;
    sequenceNode = null;
    try {
      Runnable localPendingTask = pendingTask;
      Objects.requireNonNull(localPendingTask);
      pendingTask = null;
      localPendingTask.run();
      // Each pass takes the deferred task and its executor; a task executed there may defer
      // another, which this loop then picks up, keeping the stack flat.
      for (Runnable rr = (Runnable) multiHolder.second; rr != null; rr = (Runnable) multiHolder.second) {
        Executor localExecutor = (Executor) multiHolder.third;
        if (localExecutor == null) {
          break;
        }

        multiHolder.second = null;
        multiHolder.third = null;
        localExecutor.execute(rr);
      }
    } finally {
      multiHolder.first = null;
    }
  }
}
