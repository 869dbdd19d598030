/*
 * Single-result observer placed between an upstream and a downstream. It keeps the upstream Signal
 * in its own AtomicReference and hands itself downstream, so dispose acts on that reference.
 * Success and error pass straight through, while completion is rescheduled on the scheduler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleObserver2 extends AtomicReference implements Consumer2, Signal {
  private static final long serialVersionUID = -2223459372976438024L;
  public final Consumer2 downstream;
  public final ForwardableSource scheduler;

  public ResumeSingleObserver2(Consumer2 downstream, ForwardableSource scheduler) {
    this.downstream = downstream;
    this.scheduler = scheduler;
  }

  @Override // unnamed.Consumer2
  public void onSubscribe(Signal signal) {
    // setOnce decides whether this is the first subscription, and only then is the downstream
    // told.
    if (Dispatcher3.setOnce(this, signal)) {
      this.downstream.onSubscribe(this);
    }
  }

  @Override // unnamed.Signal
  public void dispose() {
    Dispatcher3.dispose(this);
  }

  @Override // unnamed.Consumer2
  public void onError(Throwable error) {
    this.downstream.onError(error);
  }

  @Override // unnamed.Consumer2
  public void onSuccess(Object value) {
    this.downstream.onSuccess(value);
  }

  @Override // unnamed.Consumer2
  public void onComplete() {
    Signal signal = (Signal) get();
    // Skipped once disposed; otherwise the reference is cleared before a task built from the
    // downstream and this observer is scheduled.
    if (signal != Dispatcher3.DISPOSED && compareAndSet(signal, null)) {
      this.scheduler.schedule(new OtherToolsBinding(18, this.downstream, this));
    }
  }
}
