package unnamed;

import com.google.android.gms.internal.ads.zzfhx;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final zzfhx target;

    public DelayedRunnable(zzfhx target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 reposts itself as mode 1 on the executor from target.a.d(); any other mode calls
        // Z2(5).
        switch (this.mode) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to DelayedRunnableCases.
            default:
                this.target.Z2(5);
                break;
        }
    }
}
