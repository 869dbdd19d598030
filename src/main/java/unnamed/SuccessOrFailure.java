/*
 * Boxes a result value: a ResultFailure2 marks failure, and anything else, null included, is
 * success. The static helpers classify a raw, unboxed value the same way. equals, hashCode and
 * toString all follow the boxed value, and toString uses the failure's own text for a failure.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOrFailure implements Serializable {
    public final Object value;

    public SuccessOrFailure(Object value) {
        this.value = value;
    }

    public static final SuccessOrFailure of(Object obj) {
        return new SuccessOrFailure(obj);
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ResultFailure2) {
            return ((ResultFailure2) obj).exception;
        }
        return null;
    }

    /**
     * Example: isSuccess(null) is true and exceptionOrNull(null) returns null, since only a
     * ResultFailure2 counts as failure.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof ResultFailure2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SuccessOrFailure) {
            return Intrinsics.areEqual(this.value, ((SuccessOrFailure) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which matches equals treating two null values as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ResultFailure2) {
            return ((ResultFailure2) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
