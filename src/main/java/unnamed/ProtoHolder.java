/*
 * Computes DEFAULT_PROTO once, in the static initializer, through a fixed chain of calls on zzazk
 * and zzigw, so every reader shares the same instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzigw;

public final class ProtoHolder {

    public static final zzazk DEFAULT_PROTO;

    static {
        zzigw zzigwVar = zzazk.N0();
        zzigwVar.m();
        ((zzazk) zzigwVar.b).F("E");
        DEFAULT_PROTO = (zzazk) zzigwVar.p();
    }
}
