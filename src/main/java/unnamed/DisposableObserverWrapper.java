/*
 * Sits between an upstream Signal and a downstream EventObserver. It passes onSuccess, onComplete
 * and onError straight to downstream. onSubscribe records the upstream signal through Dispatcher3
 * in a separate AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverWrapper extends AtomicReference implements EventObserver, Signal {
  private static final long serialVersionUID = 8094547886072529208L;
  public final EventObserver downstream;
  public final AtomicReference upstream;

  public DisposableObserverWrapper(EventObserver downstream) {
    this.downstream = downstream;
    this.upstream = new AtomicReference();
  }

  @Override
  public final void onSubscribe(Signal signal) {
    Dispatcher3.set(this.upstream, signal);
  }

  @Override
  public final void onSuccess(Object obj) {
    this.downstream.onSuccess(obj);
  }

  @Override
  public final void dispose() {
    // The upstream reference is disposed first, then this object's own reference slot, which it
    // inherits from AtomicReference. Both slots are cleared by the same dispose call.
    Dispatcher3.dispose(this.upstream);
    Dispatcher3.dispose(this);
  }

  @Override
  public final void onComplete() {
    this.downstream.onComplete();
  }

  @Override
  public final void onError(Throwable th) {
    this.downstream.onError(th);
  }
}
