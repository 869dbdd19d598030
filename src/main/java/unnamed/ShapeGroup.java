/*
 * Named list of shapes with a hidden flag, turned into a ShapeRenderNode built from the render
 * context, the driver and this group. toString prints the name and every shape.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final boolean hidden;
    public final String name;
    public final List shapes;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final mz1 createRenderNode(RenderContext renderContext, Registry driver) {
        return new ShapeRenderNode(renderContext, driver, this);
    }

    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
