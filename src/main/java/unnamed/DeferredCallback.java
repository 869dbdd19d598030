/*
 * Runnable that defers one of two static Ka calls on a stored owner and payload: mode 0 calls
 * Ka.l, any other mode calls Ka.r, each receiving the same pair.
 */
package unnamed;

import com.ironsource.Ha;
import com.ironsource.Ka;

public final class DeferredCallback implements Runnable {
    public final int mode;
    public final Ka owner;
    public final Ha payload;

    public DeferredCallback(Ka ka, Ha ha, int i) {
        this.mode = i;
        this.owner = ka;
        this.payload = ha;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Ha ha = this.payload;
        Ka ka = this.owner;
        switch (i) {
            case 0:
                Ka.l(ka, ha);
                return;
            default:
                Ka.r(ka, ha);
                return;
        }
    }
}
