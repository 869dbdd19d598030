/*
 * Immutable record of a text label plus two flags, one for being selectable and one for being
 * visible.
 */
package unnamed;

public final class LabelOption {
    public final String label;
    public final boolean selectable;
    public final boolean visible;

    public LabelOption(String label, boolean selectable, boolean visible) {
        this.label = label;
        this.selectable = selectable;
        this.visible = visible;
    }
}
