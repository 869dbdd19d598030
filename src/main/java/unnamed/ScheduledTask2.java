/*
 * Holds a task together with its delay and the future it belongs to, plus the handle it gets once
 * it is scheduled.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfpz;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask2 {
   public final zzfpz future;
   public final Runnable task;
   public final long delay;
   /**
    * The only non-final field; it stays null until something stores the scheduled handle.
    */
   public ScheduledFuture scheduled;

   public ScheduledTask2(zzfpz future, Runnable task, long delay) {
      this.future = future;
      this.task = task;
      this.delay = delay;
   }
}
