/*
 * Runs one of two steps on loader and request when posted as a Runnable, chosen by kind. Kind 0
 * calls loader.o(request, 1). Any other kind calls request.k() only when loader.b holds false,
 * request.t() is 0 and request.u() is true. It then always passes loader.l the Long that
 * zzba.zzc() returns for flag zzbjr.e0.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzfui;
import com.google.android.gms.internal.ads.zzfvw;

public final class AdLoadTask2 implements Runnable {

    public final int kind;
    public final zzfui loader;
    public final zzfvw request;

    public AdLoadTask2(zzfui loader, zzfvw request, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzfvw request = this.request;
                this.loader.o(request, 1);
                return;
            default:
                zzfui zzfuiVar = this.loader;
                if (!zzfuiVar.b.get() && this.request.t() == 0 && this.request.u()) {
                    this.request.k();
                }
                AdsFlag adsFlag = zzbjr.e0;
                zzfuiVar.l((Long) zzba.zzc().a(adsFlag));
        }
    }
}
