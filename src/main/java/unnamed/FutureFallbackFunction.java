/*
 * Acts as a future-transforming step in an ads future chain, with mode choosing the behaviour.
 * Mode 0 takes a string result and hands it to owner.a when the Ob flag is on, owner is set and
 * zzcuo.b accepts the stored value; otherwise it wraps the string through zzheh.a. Any other mode
 * treats the input as a Throwable, posts a ReportedErrorEvent to owner.e and yields the stored
 * value instead.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzcuo;
import com.google.android.gms.internal.ads.zzhdo;
import com.google.android.gms.internal.ads.zzheh;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFallbackFunction implements zzhdo {
    public final int mode;
    public final zzcuo owner;
    public final String value;

    public FutureFallbackFunction(zzcuo owner, String value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override // com.google.android.gms.internal.ads.zzhdo
    public final ListenableFuture zza(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                AdsConfigValue configValue = zzbqr.a;
                AdsFlag adsFlag = zzbjr.Ob;
                // The flag is read first, and the null check on owner comes before zzcuo.b; a
                // false at any step falls through to returning the input string.
                if (((Boolean) zzba.zzc().a(adsFlag)).booleanValue() && this.owner != null && zzcuo.b(this.value)) {
                    return this.owner.a(str, zzay.zzh());
                }
                return zzheh.a(str);
            default:
                // Report the failure and fall back to the stored value.
                Throwable error = (Throwable) obj;
                ReportedErrorEvent errorTask = new ReportedErrorEvent(6, this.owner, error);
                // This path dereferences owner without a null check, so only a
                // FutureFallbackFunction built with a non-null owner can use a mode other than 0.
                this.owner.e.x(errorTask);
                return zzheh.a(this.value);
        }
    }
}
