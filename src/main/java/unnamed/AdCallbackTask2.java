/*
 * Runnable that reads field q of the owner, cast to zzchv, when kind is 0, or field g of the
 * owner, cast to zzcjj, for any other kind. If that field is not null it calls l(x, y) on it; if
 * the field is null the run does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchv;
import com.google.android.gms.internal.ads.zzchx;
import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcjj;

public final class AdCallbackTask2 implements Runnable {

    public final int kind;
    public final int x;
    public final int y;
    public final zzchx owner;

    public AdCallbackTask2(zzchx owner, int x, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when kind does not match the owner's real
                // type, and the same holds for the default branch.
                zzcif listener = ((zzchv) owner).q;
                if (listener != null) {
                    listener.l(x, y);
                }
                return;
            }
            default: {
                zzcif listener2 = ((zzcjj) owner).g;
                if (listener2 != null) {
                    listener2.l(x, y);
                }
                return;
            }
        }
    }

}
