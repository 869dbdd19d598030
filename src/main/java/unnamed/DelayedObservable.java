/*
 * Subscribes a TimeoutSubscriber to the source after scheduling a ProgressRunnable on a worker
 * from the supplied scheduler, keeping that timer's disposable in the subscriber's timerTask.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DelayedObservable extends RequestHolder {
  public final long delay;
  public final Scheduler4 schedulerSupplier;

  public DelayedObservable(Single2 source, long delay, Scheduler4 schedulerSupplier) {
    super(source);
    this.delay = delay;
    this.schedulerSupplier = schedulerSupplier;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    TimeoutSubscriber parent = new TimeoutSubscriber(observer, delay, schedulerSupplier.createWorker());
    observer.onSubscribe(parent);

    // The timer is scheduled and stored before the source is subscribed, so it is in place before
    // any upstream emission.
    Disposable disposable = parent.scheduler.schedule(new ProgressRunnable(0L, parent), parent.timeout, parent.unit);
    DisposableRefs.replace(parent.timerTask, disposable);
    source.subscribe(parent);
  }
}
