package unnamed;

import com.google.android.gms.internal.ads.zzhhb;
import com.google.android.gms.internal.ads.zzhpy;

import java.security.GeneralSecurityException;

/**
 * Verifies a signature with each entry the keyset returns for it and succeeds on the first match.
 */
public final class KeysetSignatureVerifier implements zzhhb {
    public final zzhpy keysetHandle;

    public KeysetSignatureVerifier(zzhpy keysetHandle) {
        this.keysetHandle = keysetHandle;
    }

    @Override
    public final void a(byte[] signature, byte[] data) throws GeneralSecurityException {
        for (KeyEntry entry : (Iterable<KeyEntry>) keysetHandle.a(signature)) {
            try {
                entry.verifier.a(signature, data);
                return;
            } catch (GeneralSecurityException e) {
                // Try the next entry.
            }
        }
        throw new GeneralSecurityException("invalid signature");
    }
}
