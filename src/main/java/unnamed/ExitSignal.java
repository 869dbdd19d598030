/*
 * Value object around an ExitKind. Equality and hash depend only on kind, so two signals with the
 * same kind are interchangeable as map keys. toString prints the form Exit(kind=...).
 */
package unnamed;

public final class ExitSignal extends SharedUtils {

    public final ExitKind kind;

    public ExitSignal(ExitKind kind) {
        this.kind = kind;
    }

    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ExitSignal)) {
                return false;
            }

            ExitKind kind = this.kind;
            ExitKind otherKind = ((ExitSignal)other).kind;
            if(kind != otherKind) {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Exit(kind=");
        builder.append(this.kind);
        builder.append(')');
        return builder.toString();
    }
}
