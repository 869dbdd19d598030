/*
 * A Kotlin no-argument function whose behaviour depends on which constructor built it. Arguments
 * in the order (task, job, onDone) give mode 1, and (job, task, onDone) give mode 0. Mode 0 marks
 * the job done and releases the owner's TaskSession if it can still be reached. Mode 1 prepares
 * the job and has the runner execute it. In both modes onDone runs in a finally block, even when
 * the work throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

public final class TaskRunnable3 extends Lambda implements kotlin.jvm.functions.Function0 {
  public final int mode;
  public final TaskRunner task;
  public final TaskJob job;
  public final kotlin.jvm.functions.Function0 onDone;

  public TaskRunnable3(TaskRunner task, TaskJob job, kotlin.jvm.functions.Function0 onDone) {
    super(0);
    this.mode = 1;
    this.task = task;
    this.job = job;
    this.onDone = onDone;
  }

  public TaskRunnable3(TaskJob job, TaskRunner task, kotlin.jvm.functions.Function0 onDone) {
    super(0);
    this.mode = 0;
    this.job = job;
    this.task = task;
    this.onDone = onDone;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        try {
          TaskJob job = this.job;
          // Mode 0 accepts a null job and then skips straight to the session step, but task must
          // be non-null.
          if (job != null) {
            job.markDone(true);
          }
          // The owner holds the session through a WeakReference. When get() returns null, release
          // is skipped and only onDone runs.
          TaskSession session = (TaskSession) ((WeakReference) this.task.owner.ref).get();
          if (session != null) {
            TaskSession.release(session);
            // A break inside try still runs finally, so onDone fires on this path too.
            break;
          }
        } finally {
          if (onDone != null) {
            onDone.invoke();
          }
        }
        break;
      default:
        kotlin.jvm.functions.Function0 onDone2 = this.onDone;
        try {
          TaskRunner task = this.task;
          TaskJob job2 = this.job;
          // Mode 1 needs a non-null job: prepare is called before the runner executes it.
          job2.prepare();
          task.execute(job2);
        } finally {
          if (onDone2 != null) {
            onDone2.invoke();
          }
        }
        break;
    }
    return kotlin.Unit.INSTANCE;
  }
}
