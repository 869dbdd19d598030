/*
 * After the base setup, a drawer child for which DrawerLayout.h returns false has its node's
 * accessibility parent cleared.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends BaseAccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View child, NodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(child, info);
        if (!DrawerLayout.h(child)) {
            info.node.setParent(null);
        }
    }
}
