/*
 * Keeps a queue of wrapped tasks and a single active slot. execute adds a task under the lock and
 * calls scheduleNext only when nothing is active; scheduleNext polls the head of the queue and
 * hands it to the delegate. The mode set by the constructor picks the wrapper type and, for mode
 * 2, a TaskExecutor delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

// Runs submitted tasks one at a time on the delegate executor.
public final class SerialExecutor2 implements Executor {
  public final int mode;
  public final Executor delegate;
  public final ArrayDeque tasks;
  /**
   * The task most recently handed to the delegate. It becomes null once scheduleNext finds the
   * queue empty, which lets the next execute start the queue again.
   */
  public Runnable active;
  public final Object lock;

  public SerialExecutor2(Executor executor, int mode) {
    this.mode = mode;
    switch (this.mode) {
      case 1:
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        break;
      default:
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
        break;
    }
  }

  /**
   * Sets mode 2, whose scheduleNext casts the delegate back to TaskExecutor.
   */
  public SerialExecutor2(TaskExecutor delegate) {
    this.mode = 2;
    this.lock = new Object();
    this.tasks = new ArrayDeque();
    this.delegate = delegate;
  }

  public final void scheduleNext() {
    switch (this.mode) {
      // Mode 0 takes no lock here; when called from execute, it already runs inside that lock.
      case 0:
        active = (Runnable) tasks.poll();
        Runnable r = active;
        if (r != null) {
          delegate.execute(r);
        }
        break;
      case 1:
        Runnable runnable2 = null;
        synchronized (this.lock) {
          Object o2 = tasks.poll();
          runnable2 = (Runnable)o2;
          this.active = runnable2;
          if (o2 != null) delegate.execute(runnable2);
        }
        break;
      default:
        synchronized (this.lock) {
          Object o = tasks.poll();
          active = (Runnable) o;
          if (o != null) ((TaskExecutor) delegate).execute(active);
        }
        break;
    }
  }

  @Override
  public void execute(Runnable runnable) {
    switch (this.mode) {
      case 0:
        synchronized (this.lock) {
          // Each mode wraps the command in a different task type, and the wrapped task, not the
          // command itself, is what gets queued and executed.
          tasks.add(new TaskDispatcher5(this, runnable, false, 24));
          if (active == null) {
            scheduleNext();
          }
        }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(runnable, "command");
        synchronized (this.lock) {
          tasks.offer(new TaskRunnable6(29, runnable, this));
          if (active == null) {
            scheduleNext();
          }
        }
        break;
      default:
        synchronized (this.lock) {
          tasks.add(new DispatchTask(7, this, runnable));
          if (active == null) {
            scheduleNext();
          }
        }
        break;
    }
  }
}
