/*
 * Defers a runnable until the activity's next frame is drawn. As an Executor, execute stores the
 * task and forces a redraw; as a draw listener, onDraw runs the stored task. The listener is
 * attached lazily. Once the activity reports fully drawn, or the deadline passes with no task
 * pending, onDraw posts this object's run, which removes the listener. listenerAttached and
 * pendingRunnable are the state shared between these steps, and a second execute before a draw
 * replaces the earlier task.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DrawCallbackGate implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
   public final ComponentActivity activity;
   public final long deadlineMillis;
   public boolean listenerAttached;
   public Runnable pendingRunnable;

   public DrawCallbackGate(ComponentActivity activity) {
      this.activity = activity;
      // The deadline is ten seconds after construction on the uptime clock; after it, an onDraw
      // with no pending task detaches the listener.
      this.deadlineMillis = SystemClock.uptimeMillis() + (long)10000;
   }

   public final void addDrawListener(View view) {
      // The flag keeps the listener from being registered twice on the same observer.
      if (!this.listenerAttached) {
         this.listenerAttached = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }

   }

   @Override
   public final void execute(Runnable runnable) {
      Intrinsics.checkNotNullParameter(runnable, "runnable");
      this.pendingRunnable = runnable;
      View decorView = this.activity.getWindow().getDecorView();
      Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
      // With the listener attached, invalidating the decor view causes a draw that reaches onDraw.
      // invalidate must run on the main thread, so other threads use postInvalidate.
      if (this.listenerAttached) {
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         // Without a listener, a SwitchRunnable tagged 29 is posted to run on the next animation
         // frame instead of invalidating.
         Runnable switchRunnable = new SwitchRunnable(this, 29);
         decorView.postOnAnimation(switchRunnable);
      }

   }

   @Override
   public final void onDraw() {
      Runnable pending = this.pendingRunnable;
      if (pending != null) {
         pending.run();
         // Cleared after running so a later draw does not run the same task again.
         this.pendingRunnable = null;
         boolean reported = this.activity.getFullyDrawnReporter().isFullyDrawnReported();

         // Detach the listener once the activity has reported being fully drawn.
         if (reported) {
            this.listenerAttached = false;
            View decorView = this.activity.getWindow().getDecorView();
            // Android does not allow an OnDrawListener to be removed from inside onDraw, so the
            // removal is posted and done later by run.
            decorView.post(this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
         this.listenerAttached = false;
         View decorView = this.activity.getWindow().getDecorView();
         decorView.post(this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
