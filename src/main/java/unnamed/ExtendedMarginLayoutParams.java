/*
 * Extends ViewGroup.MarginLayoutParams with extra per-child layout fields. Each constructor only
 * passes its arguments to the matching superclass constructor, so the added fields start at false,
 * 0 and 0f.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean expanded;
    public int layoutPosition;
    public int spanCount;
    public float weight;

    /**
     * Takes a width and a height, which may also be MATCH_PARENT or WRAP_CONTENT as with any
     * LayoutParams.
     */
    public ExtendedMarginLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedMarginLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
