/*
 * Converts between zzct and zzbt objects through the zzqo held by zzpf.b. The method a checks
 * whether keyData.a is among the keys of that zzqo's b map: when it is absent, a returns a new
 * zzon built from the same arguments; otherwise the zzqo does the conversion. The method b always
 * defers to the zzqo.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzbt;
import com.google.android.gms.internal.firebase_auth_api.zzct;
import com.google.android.gms.internal.firebase_auth_api.zzcy;
import com.google.android.gms.internal.firebase_auth_api.zzdd;
import com.google.android.gms.internal.firebase_auth_api.zzon;
import com.google.android.gms.internal.firebase_auth_api.zzpf;
import com.google.android.gms.internal.firebase_auth_api.zzqo;

import java.security.GeneralSecurityException;

public final class KeyManagerDelegate implements zzcy {
    @Override // com.google.android.gms.internal.firebase_auth_api.zzcy
    public final zzbt a(zzct keyData, zzdd access) throws GeneralSecurityException {
        zzpf registry = zzpf.b;
        if (!((zzqo) registry.a.get()).b.containsKey(keyData.a)) {
            return new zzon(keyData, access);
        }
        return ((zzqo) registry.a.get()).a(keyData, access);
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzcy
    public final zzct b(zzbt key, zzdd access) throws GeneralSecurityException {
        return ((zzqo) zzpf.b.a.get()).b(key, access);
    }
}
