/*
 * RelativeLayout parameters that keep their own width and height plus two weights that both start
 * at 1.0, and can add one positioning rule tied to another widget's view. applyAnchorRule looks up
 * the anchor's id among the workspace items. If it finds a match, it adds a rule relative to that
 * item's view id. If not, it adds a fallback rule that takes no target view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnchoredLayoutParams extends RelativeLayout.LayoutParams {
    public final int width;
    public final int height;
    public float horizontalWeight;
    public float verticalWeight;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.horizontalWeight = 1.0f;
        this.verticalWeight = 1.0f;
    }

    /**
     * A null anchor adds no rule at all. For any other anchor, exactly one rule is added on each
     * call.
     */
    public final void applyAnchorRule(AnchorSpec anchor, int horizontalAnchor, int horizontalRule, int verticalRule, int fallbackHorizontal, List workspaceItems) {
        if (anchor == null) {
            return;
        }
        String anchorId = anchor.anchorId;
        View anchorView = null;
        // A null or empty anchor id skips the search, so the fallback rule is used.
        if (anchorId != null && anchorId.length() != 0) {
            Iterator iterator = workspaceItems.iterator();
            Object item;
            // Linear search that stops at the first item whose config element id equals the anchor
            // id. Each item is cast to WorkspaceWidget, so the list must hold only such items.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!Intrinsics.areEqual(((WorkspaceWidget) (WorkspaceItem) item).config.elementId, anchorId));
            WorkspaceItem match = (WorkspaceItem) item;
            if (match != null) {
                anchorView = ((WorkspaceWidget) match).getView();
            }
        }
        if (anchorView != null) {
            // The rule is chosen by side. If anchor.side equals horizontalAnchor, horizontalRule
            // is used; otherwise verticalRule is used.
            addRule(anchor.side != horizontalAnchor ? verticalRule : horizontalRule, anchorView.getId());
            return;
        }
        addRule(fallbackHorizontal);
    }
}
