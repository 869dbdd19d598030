/*
 * Immutable value holding an IELTS mini unit, a client session id and a source. Equality compares
 * all three fields, hashing combines all three, and toString prints them in data-class form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Retry {
    public final IeltsMiniUnit unit;
    public final String clientSessionId;
    public final String source;

    public Retry(IeltsMiniUnit ieltsMiniUnit, String string2, String string3) {
        this.unit = ieltsMiniUnit;
        this.clientSessionId = string2;
        this.source = string3;
    }

    @Override
    public final boolean equals(Object object) {
        // An identical reference is equal at once without a field comparison.
        if (this != object) {
            if (!(object instanceof Retry)) {
                return false;
            }
            Retry retry = (Retry) object;
            // Intrinsics.areEqual is null-safe, so null fields compare equal to null.
            if (!Intrinsics.areEqual(this.unit, retry.unit) || !Intrinsics.areEqual(this.clientSessionId, retry.clientSessionId) || !Intrinsics.areEqual(this.source, retry.source)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The unit's hash times 31 is combined with clientSessionId by HashUtils.combine, and the
        // source's hash is then added; a null unit or source throws NullPointerException here.
        int n = HashUtils.combine(this.unit.hashCode() * 31, 31, this.clientSessionId);
        return this.source.hashCode() + n;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Retry(unit=").append(this.unit).append(", clientSessionId=").append(this.clientSessionId)
                .append(", source=").append(this.source).append(")").toString();
    }
}
