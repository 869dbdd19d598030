/*
 * Runnable that calls a() on the held zzeht target when run; the mode 0 branch and the default
 * branch make that same call, so mode does not change what happens.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeht;

public final class ActionRunnable2 implements Runnable {

    public final int mode;
    public final zzeht target;

    public ActionRunnable2(zzeht target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.a();
                return;
            default:
                this.target.a();
                return;
        }
    }
}
