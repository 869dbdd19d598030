/*
 * Hint state holding a FreeTalkHint, with equality, hashing and printing based on that hint alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState3 extends HintState {
    public final FreeTalkHint hint;

    public ReadyState3(FreeTalkHint freeTalkHint) {
        // Null is rejected at construction, so hashCode below can dereference hint without its own
        // check.
        Intrinsics.checkNotNullParameter(freeTalkHint, "hint");
        this.hint = freeTalkHint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, ((ReadyState3) obj).hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hint.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the name Ready rather than the class name, as Ready(hint=...) followed by
        // the hint's own toString.
        return "Ready(hint=" + this.hint + ")";
    }
}
