package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends BaseWorker {
  public final ThreadWorker scheduler;
  public final jr1 allTasks;
  public final jr1 immediateTasks;
  public volatile boolean disposed;
  public final jr1 delayedTasks;



public ScheduledWorker(ThreadWorker scheduler) {
    this.scheduler = scheduler;
    this.immediateTasks = new jr1(1);
    delayedTasks = new jr1(0);
    allTasks = new jr1(1);
    // Immediate and delayed tasks go to separate groups, and both groups are added to allTasks.
    allTasks.a(immediateTasks);
    allTasks.a(delayedTasks);
}


  @Override
  public Disposable2 schedule(Runnable run) {
    // After dispose, returns SingleErrorSignal.INSTANCE and schedules nothing.
    return disposed ? SingleErrorSignal.INSTANCE : scheduler.scheduleTask(run, 0L, TimeUnit.MILLISECONDS, immediateTasks);
  }

  @Override
  public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
    return disposed ? SingleErrorSignal.INSTANCE : scheduler.scheduleTask(run, delay, unit, delayedTasks);
  }

  @Override
  public void dispose() {
    // The flag makes repeated dispose calls do nothing; volatile lets other threads see it.
    if (!disposed) {
      disposed = true;
      allTasks.dispose();
    }

  }




}
