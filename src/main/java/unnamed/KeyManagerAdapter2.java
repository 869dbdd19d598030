/*
 * zzoh subclass bound to one key type that passes key creation in a() straight to the zzoj given
 * at construction. Any GeneralSecurityException from that factory propagates unchanged.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzbt;
import com.google.android.gms.internal.firebase_auth_api.zzct;
import com.google.android.gms.internal.firebase_auth_api.zzdd;
import com.google.android.gms.internal.firebase_auth_api.zzoh;
import com.google.android.gms.internal.firebase_auth_api.zzoj;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter2 extends zzoh
{
    public final zzoj keyFactory;

    public KeyManagerAdapter2(final Class keyType, final zzoj keyFactory) {
        super(keyType);
        this.keyFactory = keyFactory;
    }

    @Override
    public final zzct a(final zzbt zzbt, final zzdd zzdd) throws GeneralSecurityException {
        return this.keyFactory.b(zzbt, zzdd);
    }
}
