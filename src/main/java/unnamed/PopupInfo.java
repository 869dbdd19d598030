/*
 * Identifies a popup by its ScreenEvent kind. equals compares kinds with == and hashCode comes
 * from the kind, so instances with the same kind act as one key in maps and sets.
 */
package unnamed;

public final class PopupInfo extends BaseKeyedEntry {

    public final ScreenEvent kind;

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Popup(kind=" + this.kind + ")";
    }

    public PopupInfo(ScreenEvent screenEvent) {
        this.kind = screenEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PopupInfo) && this.kind == ((PopupInfo) obj).kind);
    }
}
