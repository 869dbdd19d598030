/*
 * Holds either a value or a Throwable, and compares errors by their toString text rather than by
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class Result3 {
    public final Object value;
    public final Throwable error;

    public Result3(Object e) {
        this.value = e;
        this.error = null;
    }

    /**
     * A null literal argument selects this constructor, as the more specific overload, and
     * produces a result with both fields null.
     */
    public Result3(Throwable th) {
        this.error = th;
        this.value = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result3)) {
            return false;
        }
        Result3 eVar = (Result3) obj;
        Object obj2 = this.value;
        // Values are checked first; two results with null values and null errors are unequal
        // unless they are the same instance.
        if (obj2 != null && obj2.equals(eVar.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || eVar.error == null) {
            return false;
        }
        // For example, two separate IOException("x") instances match, since both print
        // "java.io.IOException: x".
        return th.toString().equals(eVar.error.toString());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
