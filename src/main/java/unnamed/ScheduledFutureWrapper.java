/*
 * Future that gives the scheduler a MultiDispatcher bound to itself and keeps the returned
 * ScheduledFuture as its delegate. Delay and ordering queries go to the delegate, and cancelling
 * this future cancels the delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends AbstractFutureBase implements ScheduledFuture {
   public final ScheduledFuture delegate;

   public ScheduledFutureWrapper(Scheduler3 scheduler) {
      this.delegate = scheduler.schedule(new MultiDispatcher(this, 2));
   }

   @Override
   public final void onCancellation() {
      Future delegate = this.delegate;
      Object value = this.value;
      boolean interrupt;
      // Interrupts the running task only when the stored value is a BooleanResult with its success
      // flag set; any other value cancels without interrupting.
      if (value instanceof BooleanResult && ((BooleanResult)value).success) {
         interrupt = true;
      } else {
         interrupt = false;
      }

      delegate.cancel(interrupt);
   }

   @Override
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      return this.delegate.compareTo(delayed);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.delegate.getDelay(unit);
   }
}
