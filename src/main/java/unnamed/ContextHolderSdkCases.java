package unnamed;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzdex;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzeid;
import com.google.android.gms.internal.ads.zzgwr;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzka;

/** Play services ads internals the shrinker merged into {@link ContextHolder} (the zzdjz, zzhed, zzgwr callbacks): the tree
 * builds ContextHolder only as the app's holder of a context (ObjectMapper 3, MultiTypeWrapper; read by SwitchTaskCallable 18
 * and LazyInvoker 12), and these members name ads internals no file declares. Kept as they stood, left out of the build. */
final class ContextHolderSdkCases implements zzdjz, zzhed, zzgwr {
    @Override
    public void zza(Throwable th) {
        // Acts only when the zzblk.h value reads true and the error is a zzaz; otherwise the error
        // is ignored.
        if ((Boolean) zzblk.h.c() && th instanceof zzaz) {
            zzbjc.c(this.context);
        }
    }

    @Override
    public void zza_5(Object r4) {
        ((zzdex) r4).d(this.context);
    }

    @Override
    public Object zza_4() {
        int value = zzka.A;
        return new zzabi(this.context);
    }

    @Override
    public void zzb(Object obj) {
        zzeid result = (zzeid) obj;
        if ((Boolean) zzblk.j.c()) {
            zzbjc.c(this.context);
        }
    }
}
