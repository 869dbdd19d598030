/*
 * Passes the primitive name to zzpm and answers each key request by handing the key data to the
 * stored factory.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzcs;
import com.google.android.gms.internal.firebase_auth_api.zzcx;
import com.google.android.gms.internal.firebase_auth_api.zzpm;
import com.google.android.gms.internal.firebase_auth_api.zzpo;

import java.security.GeneralSecurityException;

/**
 * Delegates {@link #a} to the given {@link zzpo}.
 */
public final class DelegatingKeyManager extends zzpm {
    public final zzpo keyFactory;

    public DelegatingKeyManager(String primitiveName, zzpo keyFactory) {
        super(primitiveName);
        this.keyFactory = keyFactory;
    }

    @Override
    public final zzcs a(zzcx keyData) throws GeneralSecurityException {
        // Any GeneralSecurityException from the factory reaches the caller unchanged.
        return keyFactory.a(keyData);
    }
}
