/*
 * Asks the zzzx delegate for an object for an algorithm name, trying the GmsCore_OpenSSL provider,
 * then AndroidOpenSSL, and finally no explicit provider when neither is installed or both fail.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvt;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.android.gms.internal.firebase_auth_api.zzzx;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

public final class OpenSslProviderFactory implements zzvt, ValueResolver3
{
    public final Object delegate;
    
    public OpenSslProviderFactory(final Object o) {
        this.delegate = o;
    }
    
    @Override
    public Object zza(final String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        final zzzx engine = (zzzx)this.delegate;
        final String[] array = { "GmsCore_OpenSSL", "AndroidOpenSSL" };
        final zzzr instance = zzzr.b;
        final ArrayList list = new ArrayList();
        int i = 0;
        // Providers missing from the security list are skipped, so the list holds zero, one or two
        // in preference order.
        while (i < 2) {
            final Provider provider = Security.getProvider(array[i]);
            if (provider != null) {
                list.add(provider);
            }
            ++i;
        }
        Exception firstFailure = null;
        for (final Provider provider2 : (ArrayList<Provider>) list) {
            try {
                // The first provider that answers without an exception wins; a failure only moves
                // on to the next.
                return engine.a(s, provider2);
            }
            catch (final Exception ex) {
                if (firstFailure == null) {
                    firstFailure = ex;
                }
            }
        }
        // No preferred provider worked; fall back to the default provider
        return engine.a(s, null);
    }
}
