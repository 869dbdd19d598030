/*
 * Passes both classes to the zzpx superclass and forwards each a call to the held zzpz delegate,
 * returning its result and letting its GeneralSecurityException propagate.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzbt;
import com.google.android.gms.internal.firebase_auth_api.zzpx;
import com.google.android.gms.internal.firebase_auth_api.zzpz;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter3 extends zzpx {
    public final zzpz delegate;

    public KeyManagerAdapter3(Class firstClass, Class secondClass, zzpz delegate) {
        super(firstClass, secondClass);
        this.delegate = delegate;
    }

    @Override
    public final Object a(zzbt input) throws GeneralSecurityException {
        return this.delegate.a(input);
    }
}
