package unnamed;

import com.google.android.gms.internal.measurement.zzcu;

/** An analytics SDK runnable copy (Firebase measurement's zzcu) that held the name RunnableTask2, which the tree's
 * implementers use as a run() callback; nothing builds it. Kept as it stood, left out of the build. */
public final class RunnableTask2Cases extends zzcu {

    // Lưu trữ tác vụ cần chạy
    public final PendingTask runnable;

    // Khởi tạo RunnableTask2 với tác vụ cần chạy
    public RunnableTask2Cases(TaskHost host, PendingTask runnable) {
        // The host argument is not stored; only the task is kept.
        super();

        this.runnable = runnable;
    }

    // Method để thực thi nhiệm vụ
    @Override
    public final void zze() {
        // Runs the task on the thread that calls zze. Any exception propagates to that caller.
        runnable.run();
    }
}
