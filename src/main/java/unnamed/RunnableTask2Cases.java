package unnamed;

import com.google.android.gms.internal.measurement.zzcu;

// Class xử lý runnable của tasks
public final class RunnableTask2 extends zzcu {

    // Lưu trữ tác vụ cần chạy
    public final PendingTask runnable;

    // Khởi tạo RunnableTask2 với tác vụ cần chạy
    public RunnableTask2(TaskHost host, PendingTask runnable) {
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
