package unnamed;

import android.content.Context;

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

/**
 * Implements several Play services ads callback interfaces, each acting only on the context held
 * here.
 */
public final class ContextHolder implements zzdjz, zzhed, zzgwr {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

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
