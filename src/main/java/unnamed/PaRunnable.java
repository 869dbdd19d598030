/*
 * Runs one of two static calls on a held Pa object: variant 0 runs Pa.c, and any other variant
 * runs Pa.d, so one Runnable class carries either task.
 */
package unnamed;

import com.ironsource.Pa;

public final class PaRunnable implements Runnable {
    public final int variant;
    public final Pa target;

    public PaRunnable(Pa pa, int i) {
        this.variant = i;
        this.target = pa;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Pa.c(this.target);
                return;
            default:
                Pa.d(this.target);
                return;
        }
    }
}
