/*
 * Pairs an AdOwner with a zzgul request in one object whose two final fields are set once by the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtc;
import com.google.android.gms.internal.ads.zzgul;

public final class AdRequestHolder extends zzgtc {
    public final zzgul adRequest;

    public final AdOwner owner;

    public AdRequestHolder(AdOwner adManager, zzgul request) {
        super();
        owner = adManager;
        adRequest = request;
    }
}
