/*
 * Function that casts its input, takes its b field and passes it to the stored mapper's a together
 * with the threshold and flag fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzdtt;
import com.google.android.gms.internal.ads.zzgvq;

public final class ValueMapper implements zzgvq {

    public final zzdtt mapper;

    public final double threshold;

    public final boolean flag;

    public ValueMapper(zzdtt mapper, double threshold, boolean flag) {
        this.mapper = mapper;
        this.threshold = threshold;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        zzatw zzatwVar = (zzatw) obj;
        zzdtt mapper = this.mapper;
        // Fails fast with a NullPointerException when mapper is null.
        mapper.getClass();
        return mapper.a(zzatwVar.b, this.threshold, this.flag);
    }
}
