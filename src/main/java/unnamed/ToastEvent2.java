/*
 * Event value holding a ToastKind, compared, hashed and printed by that kind alone, so two events
 * with the same kind are equal; toString gives "Toast(kind=" followed by the kind.
 */
package unnamed;

public final class ToastEvent2 extends SheetBase {
    public final ToastKind toastKind;

    public ToastEvent2(ToastKind toastKind) {
        this.toastKind = toastKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastEvent2)) {
            return false;
        }
        return this.toastKind == ((ToastEvent2) obj).toastKind;
    }

    @Override
    public final int hashCode() {
        return this.toastKind.hashCode();
    }

    @Override
    public final String toString() {
        return "Toast(kind=" + this.toastKind + ")";
    }
}
