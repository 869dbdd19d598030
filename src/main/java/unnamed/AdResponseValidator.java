/*
 * Checks the object passed on by an earlier ad step and either returns the future given to the
 * constructor or throws a zzeqs with code 1. The kind field, fixed at construction, picks which
 * check runs.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzeqs;
import com.google.android.gms.internal.ads.zzhdo;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdResponseValidator implements zzhdo {
    public final int kind;
    public final ResultFuture future;

    public AdResponseValidator(ResultFuture future, int i) {
        this.kind = i;
        this.future = future;
    }

    @Override
    public final ListenableFuture zza(Object obj) throws zzeqs {
        switch (this.kind) {
            case 0:
                zzcly imageAdView = (zzcly) obj;
                if (imageAdView != null) {
                    // The view is only tested for null here; the future returned is the stored one
                    // and is not built from the view.
                    return this.future;
                }
                throw new zzeqs(1, "Retrieve Web View from image ad response failed.");
            default:
                zzcly html5AdView = (zzcly) obj;
                // Any kind other than 0 lands here. A non-null view passes when the Boolean read
                // through zzba.zzc().a(zzbjr.a5) is true; when that Boolean is false, it passes
                // only if zzh() is non-null.
                if (html5AdView != null && (((Boolean) zzba.zzc().a(zzbjr.a5)).booleanValue() || html5AdView.zzh() != null)) {
                    return this.future;
                }
                throw new zzeqs(1, "Retrieve video view in html5 ad response failed.");
        }
    }
}
