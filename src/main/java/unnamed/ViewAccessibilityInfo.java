/*
 * An immutable record of a view's accessibility properties: the view, its clickable, focusable and
 * checked flags, content description, text, drawable and accessibility delegate. Only the view is
 * checked for null. Every reference is stored as passed, so the record shares those objects with
 * the caller.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAccessibilityInfo {
    public final View view;
    public final boolean clickable;
    public final boolean focusable;
    public final CharSequence contentDescription;
    public final CharSequence text;
    public final Drawable drawable;
    public final boolean checked;
    public final View.AccessibilityDelegate accessibilityDelegate;

    public ViewAccessibilityInfo(View view, boolean clickable, boolean focusable, CharSequence contentDescription, CharSequence text, Drawable drawable, boolean checked, View.AccessibilityDelegate accessibilityDelegate) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.clickable = clickable;
        this.focusable = focusable;
        this.contentDescription = contentDescription;
        this.text = text;
        this.drawable = drawable;
        this.checked = checked;
        this.accessibilityDelegate = accessibilityDelegate;
    }
}
