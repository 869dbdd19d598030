/*
 * Carries one label string, set at construction and returned by getLabel().
 */
package unnamed;

public final class LabelItem extends DrawableFactory {
    public final String label;

    public LabelItem(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
