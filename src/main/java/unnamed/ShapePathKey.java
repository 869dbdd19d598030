/*
 * An immutable shape-path description holding a name, an index, a SwitchPageFactory source and a
 * flag. toContent builds a ShapeContent for the given host and layer, passing this object along.
 */
package unnamed;

public final class ShapePathKey implements ContentModel {
    public final String name;
    public final int index;
    public final SwitchPageFactory shapeSource;
    public final boolean flagged;

    public ShapePathKey(String name, int index, SwitchPageFactory shapeSource, boolean flagged) {
        this.name = name;
        this.index = index;
        this.shapeSource = shapeSource;
        this.flagged = flagged;
    }

    @Override // unnamed.ContentModel
    public final Observer toContent(ContentHost contentHost, LayerContext layerContext) {
        return new ShapeContent(contentHost, layerContext, this);
    }

    /**
     * Only name and index appear here; shapeSource and flagged are left out.
     */
    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("ShapePath{name=").append(this.name).append(", index=").append(this.index).append('}');
        return append.toString();
    }
}
