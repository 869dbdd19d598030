/*
 * Present-value variant of zzbl wrapping one PublicKeyCredentialParameters. d() returns the value
 * and f() reports true. Equality, hash code and text form all derive from the wrapped value.
 */
package unnamed;

import unnamed.StringUtils;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.internal.fido.zzbl;

public final class PresentOptional2 extends zzbl {
    public final PublicKeyCredentialParameters value;

    public PresentOptional2(PublicKeyCredentialParameters publicKeyCredentialParameters) {
        this.value = publicKeyCredentialParameters;
    }

    @Override
    public final Object d() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional2) {
            // Equal only to another instance of this class whose wrapped value is equal; any other
            // type is unequal.
            return this.value.equals(((PresentOptional2) object).value);
        }
        return false;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final int hashCode() {
        // The value's hash is offset by a fixed constant, so the hash differs from the bare
        // value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        // Renders as "Optional.of(" followed by the value's text and ")".
        return StringUtils.concat("Optional.of(", this.value.toString(), ")");
    }
}
