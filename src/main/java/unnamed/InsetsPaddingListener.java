/*
 * Window-insets listener that sets a view's padding to a fixed base plus the chosen inset types,
 * on the sides selected at construction. It then either consumes the insets or returns them
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;

public final class InsetsPaddingListener implements Listener {
    public final boolean applyBottom;
    public final boolean applyLeft;
    public final boolean applyRight;
    public final boolean applyTop;
    /**
     * Read as left, top, right and bottom at indexes 0 to 3, so it needs at least four entries.
     */
    public final int[] basePadding;
    public final boolean consumeInsets;
    public final boolean includeIme;
    public final int typeMask;

    public InsetsPaddingListener(int typeMask, boolean includeIme, boolean applyLeft, int[] basePadding, boolean applyTop, boolean applyRight, boolean applyBottom, boolean consumeInsets) {
        this.typeMask = typeMask;
        this.includeIme = includeIme;
        this.applyLeft = applyLeft;
        this.basePadding = basePadding;
        this.applyTop = applyTop;
        this.applyRight = applyRight;
        this.applyBottom = applyBottom;
        this.consumeInsets = consumeInsets;
    }

    @Override
    public final Insets2 onApplyWindowInsets(View view, Insets2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        int types = this.typeMask;
        if (this.includeIme) {
            // Adds the IME bit to the requested inset types.
            types |= 8;
        }
        if (Build.VERSION.SDK_INT < 30) {
            // System bars hidden (flags 2 | 4): keep only the IME type
            if (!ImmersiveModeHelper.immersiveTags.isEmpty() && (view.getWindowSystemUiVisibility() & 6) == 6) {
                // If includeIme was false and typeMask lacks bit 8, this leaves no inset type
                // requested.
                types &= 8;
            }
        }
        InsetsValue insets = windowInsets.impl.getInsets(types);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        int[] padding = this.basePadding;
        int left = this.applyLeft ? padding[0] + insets.left : padding[0];
        int top = this.applyTop ? padding[1] + insets.top : padding[1];
        int right = this.applyRight ? padding[2] + insets.right : padding[2];
        // Sides that are not selected keep only their base value. For example, base {16,0,16,8}
        // with the bottom applied and a bottom inset of 48 gives padding 16,0,16,56.
        int bottom = this.applyBottom ? padding[3] + insets.bottom : padding[3];
        view.setPadding(left, top, right, bottom);
        return this.consumeInsets ? Insets2.CONSUMED : windowInsets;
    }
}
