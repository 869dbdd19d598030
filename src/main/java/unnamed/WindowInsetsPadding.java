/*
 * Listener that sets a view's padding to the window insets of the stored types and passes the
 * insets on unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPadding implements View.OnApplyWindowInsetsListener {

    public final int insetTypes;

    public WindowInsetsPadding(int insetTypes) {
        this.insetTypes = insetTypes;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View selfView, WindowInsets windowInsets) {
        Insets insets;
        Intrinsics.checkNotNullParameter(selfView, "selfView");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        // insetTypes may combine several WindowInsets.Type flags, and the insets of all of them
        // are merged into one value.
        insets = windowInsets.getInsets(insetTypes);
        Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(typeInsets)");
        // All four sides are replaced, so earlier padding is lost; a top inset of 63 gives top
        // padding 63.
        selfView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning the same WindowInsets leaves them unconsumed, so child views still receive
        // them.
        return windowInsets;
    }
}
