/*
 * Returns TRUE while SystemClock.elapsedRealtime() is below the stored deadline and FALSE once it
 * reaches it, so the deadline must be measured on that same clock.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.Lambda;

public final class ElapsedDeadlineCheck extends Lambda implements kotlin.jvm.functions.Function0 {

   public final long deadlineMillis;

   public ElapsedDeadlineCheck(long deadlineMs) {
      super(0);
      this.deadlineMillis = deadlineMs;
   }

   @Override
   public final Object invoke() {
      return Boolean.valueOf(SystemClock.elapsedRealtime() < this.deadlineMillis);
   }
}
