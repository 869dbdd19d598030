/*
 * Merges the second zzfr into the first. An empty second returns the first unchanged; otherwise,
 * when field a is false, the first is replaced by the result of f(), then i() runs before putAll.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfr;

public final class ProtoMapMerger {
    public static final zzfr mergeMaps(Object obj, Object obj2) {
        zzfr zzfrVar = (zzfr) obj;
        zzfr zzfrVar2 = (zzfr) obj2;
        if (!zzfrVar2.isEmpty()) {
            if (!zzfrVar.a) {
                zzfrVar = zzfrVar.f();
            }
            zzfrVar.i();
            if (!zzfrVar2.isEmpty()) {
                zzfrVar.putAll(zzfrVar2);
            }
        }
        return zzfrVar;
    }
}
