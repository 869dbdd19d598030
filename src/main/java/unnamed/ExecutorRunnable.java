/*
 * When run, hands the task and callback to the executor's pool inside a DispatchRunnable whose
 * mode is remapped: 0 stays 0, 1 becomes 2, and any other value becomes 1.
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
  public final TaskExecutor executor;
  public final Runnable task;
  public final MultiDispatcher callback;
  
  public final int mode;
  public ExecutorRunnable(TaskExecutor query, Runnable runnable, MultiDispatcher vararg, int mode) {
    this.mode = mode;
    this.executor = query;
    this.task = runnable;
    this.callback = vararg;
  }

  @Override
  public final void run() {
  switch (mode) {
    case 0:
    this.executor.pool.execute(new DispatchRunnable(task, callback, 0));
    return;
  case 1:
    this.executor.pool.execute(new DispatchRunnable(task, callback, 2));
    return;
  default:
    this.executor.pool.execute(new DispatchRunnable(task, callback, 1));
    
  }
  }
}
