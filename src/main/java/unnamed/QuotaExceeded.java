/*
 * Value object for a DrawEvent that carries a Retry. Equality, hash and text form all depend only
 * on that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** An event indicating that some quota was hit somewhere. */
public final class QuotaExceeded extends DrawEvent {

    public final Retry retry;

    public QuotaExceeded(Retry retry) {
        this.retry = retry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaExceeded)) {
            return false;
        }
        QuotaExceeded quotaExceeded = (QuotaExceeded) obj;
        // areEqual is null-safe, so two events whose retry is null count as equal here.
        if (!Intrinsics.areEqual(this.retry, quotaExceeded.retry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.retry.hashCode();
    }

    @Override
    public final String toString() {
        return "QuotaExceeded(retry=" + this.retry + ")";
    }
}
