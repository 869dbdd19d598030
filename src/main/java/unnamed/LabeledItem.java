/*
 * Item whose label text is read once from a LabelSource at construction and returned by
 * getLabel().
 */
package unnamed;

public final class LabeledItem extends ItemBase {

    public final String label;

    public LabeledItem(LabelSource labelSource, ItemParams params) {
        super(params);
        this.label = labelSource.text;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
