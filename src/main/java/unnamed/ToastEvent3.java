/*
 * A block outcome that asks for a toast of a given kind. Equality and hashing depend only on that
 * kind, so two events of the same kind are equal and hash alike.
 */
package unnamed;

public final class ToastEvent3 implements BlockOutcome {
    public final ToastKind kind;

    public ToastEvent3(ToastKind toastKind) {
        this.kind = toastKind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastEvent3)) {
            return false;
        }
        return this.kind == ((ToastEvent3) other).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Toast(kind=" + this.kind + ")";
    }
}
