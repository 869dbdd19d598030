/*
 * Passes its stored payload to the object it receives, choosing the call by kind: kind 0 casts the
 * object to zzdef and calls m, and any other kind casts it to zzdeg and calls zzc. An object of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdef;
import com.google.android.gms.internal.ads.zzdeg;
import com.google.android.gms.internal.ads.zzdjz;

public final class ResultConsumer4 implements zzdjz {
    public final int kind;
    public final com.google.android.gms.ads.internal.client.zze payload;

    public ResultConsumer4(int kind, com.google.android.gms.ads.internal.client.zze payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void zza_5(Object object) {
        switch (kind) {
            case 0:
                ((zzdef) object).m(payload);
                break;
            default:
                ((zzdeg) object).zzc(payload);
        }
    }
}
