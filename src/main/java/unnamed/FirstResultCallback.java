/*
 * Delivers the first user to a task and sends every later user to an executor. The shared
 * AtomicBoolean lets exactly one call win compareAndSet and complete the task. Each later call
 * wraps the session and user in a SwitchRunnable3 and runs it on the executor.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstResultCallback {
   public final Session session;
   public final AtomicBoolean fulfilled;
   public final TaskCompletionSource taskSource;
   public final TaskExecutor executor;

   public FirstResultCallback(Session session, AtomicBoolean fulfilled, TaskCompletionSource taskSource, TaskExecutor executor) {
      this.session = session;
      this.fulfilled = fulfilled;
      this.taskSource = taskSource;
      this.executor = executor;
   }

   public final void onResult(User user) {
      if (this.fulfilled.compareAndSet(false, true)) {
         TaskCompletionSource taskSource = this.taskSource;
         // Fails if the task was already completed by some other path, before setResult is called.
         CoroutineUtils.checkState(!taskSource.getTask().isComplete(), "Already fulfilled first user task");
         taskSource.setResult(user);
         return;
      }
      SwitchRunnable3 runnable = new SwitchRunnable3(22, this.session, user);
      this.executor.execute(runnable);
   }
}
