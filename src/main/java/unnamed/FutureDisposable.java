/*
 * Lets a scheduled task be cancelled through Disposable3; dispose cancels without interrupting a
 * run already under way.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements Disposable3 {

  public final ScheduledFuture<?> future;

  public FutureDisposable(ScheduledFuture<?> future) {
    this.future = future;
  }

  @Override
  public final void dispose() {
    future.cancel(false);
  }

  @Override
  public final String toString() {
    return "DisposableFutureHandle[" + future + "]";
  }
}
