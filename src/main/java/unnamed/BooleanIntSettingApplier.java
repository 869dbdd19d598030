/*
 * Builds a zzbiw$zzbl from the flag and int given at construction and passes it to O on the parent
 * builder given to a. The builder's m is called before each of its setters, and parent.m is called
 * before O.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbip;
import com.google.android.gms.internal.ads.zzbiw$zzbl;
import com.google.android.gms.internal.ads.zzbiw$zzt;
import com.google.android.gms.internal.ads.zzbiw$zzt$zza;
import com.google.android.gms.internal.ads.zzigw;

public final class BooleanIntSettingApplier implements zzbip {
    public final boolean flag;
    public final int value;

    public BooleanIntSettingApplier(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void a(zzbiw$zzt$zza parent) {
        int i = com.google.android.gms.internal.ads.n.d0;
        zzigw builder = zzbiw$zzbl.F();
        boolean z = this.flag;
        // G runs only when E differs from flag, while H always runs.
        if (((zzbiw$zzbl) builder.b).E() != z) {
            builder.m();
            ((zzbiw$zzbl) builder.b).G(z);
        }
        int amount = this.value;
        builder.m();
        ((zzbiw$zzbl) builder.b).H(amount);
        zzbiw$zzbl setting = (zzbiw$zzbl) builder.p();
        parent.m();
        ((zzbiw$zzt) parent.b).O(setting);
    }
}
