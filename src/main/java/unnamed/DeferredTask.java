/*
 * Runnable with two shapes chosen by constructor: mode 0 wraps a Runnable, and mode 1 hands two
 * stored flags to target.a.j.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfw;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object payload;
    public boolean suppressed;
    public boolean done;

    public DeferredTask(Runnable runnable) {
        this.mode = 0;
        this.payload = runnable;
    }

    public DeferredTask(zzfw target, boolean z, boolean z2) {
        this.mode = 1;
        this.payload = target;
        this.suppressed = z;
        this.done = z2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Setting suppressed before run skips the wrapped Runnable; otherwise done is set
                // true before it runs, so it already reads true if that Runnable throws.
                if (!this.suppressed) {
                    this.done = true;
                    ((Runnable) this.payload).run();
                    return;
                }
                return;

            default:
                zzfw target = (zzfw) this.payload;
                boolean z = this.suppressed;
                boolean z2 = this.done;
                target.a.j(z, z2);
                return;
        }
    }
}
