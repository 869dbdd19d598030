/*
 * Static pass-throughs to newer Android APIs: reading a Bundle entry as a typed Uri parcelable,
 * and reading an accessibility node's unique id and whether its text is selectable.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static Object getParcelableUri(Bundle bundle, String string) {
        return bundle.getParcelable(string, Uri.class);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
}
