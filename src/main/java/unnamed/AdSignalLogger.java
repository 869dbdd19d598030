/*
 * Implements zzdhi with a Q that ignores its argument and a y that reads a string from the zzfmb
 * argument and, when that string is non-empty, passes it to the stored zzcfd helper's h call under
 * the key "_aq", together with the stored Context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcfd;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.gms.internal.ads.zzfmb;

public final class AdSignalLogger implements zzdhi {
    public final Context context;
    public final zzcfd adHelper;

    public AdSignalLogger(Context context, zzcfd adHelper) {
        this.context = context;
        this.adHelper = adHelper;
    }

    @Override
    public final void Q(zzcch zzcchVar) {
    }

    @Override
    public final void y(zzfmb zzfmbVar) {
        // The value comes from the nested field chain b.b.e; a null or empty string makes y return
        // without calling the helper.
        String str = zzfmbVar.b.b.e;
        if (!TextUtils.isEmpty(str)) {
            zzcfd helper = this.adHelper;
            Context ctx = context;

            if (((Boolean) zzba.zzc().a(zzbjr.j1)).booleanValue() && helper.a(ctx) && zzcfd.g(ctx)) {

                    synchronized (helper.j) {
                    }
            }
            // This call runs whether or not the three-part check above passed; that check only
            // decides whether the synchronized block is entered.
            helper.h(ctx, "_aq", str, null);
        }
    }


}
