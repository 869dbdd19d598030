/*
 * Holds one TaskCompletionSource in a final field set by the constructor, with no further
 * behavior.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionHolder {
   public final TaskCompletionSource taskSource;

   public TaskCompletionHolder(TaskCompletionSource taskSource) {
      this.taskSource = taskSource;
   }
}
