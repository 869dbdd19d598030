/*
 * Hands runnables to a ThreadWorker, passing each call one of two child containers, immediate or
 * delayed, both held by allTasks. Once disposed, both schedule methods return
 * SingleErrorSignal.INSTANCE instead of forwarding the runnable, and disposing allTasks disposes
 * both children together.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable;

public final class ScheduledWorker extends BaseWorker {
  public final ThreadWorker scheduler;
  public final ListCompositeDisposable allTasks;
  public final ListCompositeDisposable immediateTasks;
  /**
   * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
   */
  public volatile boolean disposed;
  public final CompositeDisposable delayedTasks;



public ScheduledWorker(ThreadWorker scheduler) {
    this.scheduler = scheduler;
    this.immediateTasks = new ListCompositeDisposable();
    delayedTasks = new CompositeDisposable();
    allTasks = new ListCompositeDisposable();
    allTasks.add(immediateTasks);
    allTasks.add(delayedTasks);
}


  @Override
  public Disposable schedule(Runnable run) {
    return disposed ? SingleErrorSignal.INSTANCE : scheduler.scheduleTask(run, 0L, TimeUnit.MILLISECONDS, immediateTasks);
  }

  @Override
  public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
    return disposed ? SingleErrorSignal.INSTANCE : scheduler.scheduleTask(run, delay, unit, delayedTasks);
  }

  @Override
  public void dispose() {
    // The guard makes every dispose call after the first do nothing.
    if (!disposed) {
      disposed = true;
      allTasks.dispose();
    }

  }




}
