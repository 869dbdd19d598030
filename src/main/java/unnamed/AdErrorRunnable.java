/*
 * Runnable that passes a LevelPlay ad error and a listener to one of two static methods on the
 * listener's class. The constructor's argument order picks which: error first gives kind 0 and the
 * call to l, listener first gives kind 1 and the call to p.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdError;

public final class AdErrorRunnable implements Runnable {
    public AdErrorRunnable(LevelPlayAdError levelPlayAdError, com.ironsource.fb fbVar) {
        this.kind = 0;
        this.error = levelPlayAdError;
        this.listener = fbVar;
    }

    public AdErrorRunnable(com.ironsource.fb fbVar, LevelPlayAdError levelPlayAdError) {
        this.kind = 1;
        this.listener = fbVar;
        this.error = levelPlayAdError;
    }

    public final LevelPlayAdError error;

    public final int kind;
    public final com.ironsource.fb listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.fb.l(this.listener, this.error);
                return;
            default:
                com.ironsource.fb.p(this.listener, this.error);
                return;
        }
    }
}
