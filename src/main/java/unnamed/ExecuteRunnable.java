/*
 * Two-step runnable on a zzcva target: mode 0 submits a new mode-1 copy through execute on the
 * target's b, and that copy, like any nonzero mode, calls the target's m().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcva;

public final class ExecuteRunnable implements Runnable {
    public final int mode;
    public final zzcva target;

    public ExecuteRunnable(zzcva target, int i) {
        this.mode = i;
        this.target = target;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                zzcva owner = this.target;
                owner.b.execute(new ExecuteRunnable(owner, 1));
                return;
            default:
                this.target.m();
                return;
        }
    }
}
