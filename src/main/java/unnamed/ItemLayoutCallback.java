/*
 * Callback that receives a list of views, a layout context and a width and height.
 */
package unnamed;

import java.util.List;

public interface ItemLayoutCallback {
    void layoutItems(List views, LayoutContext context, float width, float height);
}
