/*
 * Keyed entry that holds a toast kind and has value equality. Two events are equal exactly when
 * their kinds are the same constant, and hashCode and toString depend on the kind alone.
 */
package unnamed;

public final class ToastEvent extends BaseKeyedEntry {

    public final ToastKind kind;

    public ToastEvent(ToastKind kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastEvent)) {
            return false;
        }
        return this.kind == ((ToastEvent) other).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Toast(kind=" + this.kind + ")";
    }
}
