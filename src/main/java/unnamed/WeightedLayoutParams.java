package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Margin layout params for a layout that reads the `layout_weight` attribute.
 */
public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * @param ctx     view context
     * @param attrs   the layout_* XML attributes
     */
    public WeightedLayoutParams(@NonNull final Context ctx, @NonNull final AttributeSet attrs) {
        // The super constructor reads the width, height and margins from attrs. layout_weight is
        // not read or stored by this class.
        super(ctx, attrs);
    }

    public WeightedLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public WeightedLayoutParams(@NonNull final ViewGroup.LayoutParams source) {
        super(source);
    }

    public WeightedLayoutParams(@NonNull final ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    /**
     * Attribute array for obtainStyledAttributes. Its index 0 is layout_weight.
     */
    public static final int[] WEIGHT_ATTRS = new int[]{android.R.attr.layout_weight};
}
