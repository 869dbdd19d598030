/*
 * Runnable that forwards the task's a field to one of two methods on task.b.a when it runs. Mode 0
 * calls c, and any other mode calls b.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeav;

public final class AdTaskRunnable implements Runnable {
    public final int mode;
    public final zzeav task;

    public AdTaskRunnable(zzeav task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        zzeav task = this.task;
        switch (mode) {
            case 0:
                task.b.a.c(task.a);
                return;
            default:
                task.b.a.b(task.a);
                return;
        }
    }
}
