/*
 * Accessibility delegate that presents its host view as neither clickable nor focusable, shared
 * through one static instance because it holds no state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NonClickableAccessibilityDelegate extends View.AccessibilityDelegate {
    public static final NonClickableAccessibilityDelegate instance = new NonClickableAccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
        // Runs the default setup first, so the clickable, focusable and click-action changes below
        // override whatever it set.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClickable(false);
        accessibilityNodeInfo.setFocusable(false);
        // Removing the click action as well keeps accessibility services from offering a click
        // even though the view may still handle touches.
        accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    }
}
