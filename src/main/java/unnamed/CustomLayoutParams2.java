/*
 * Layout params that add gravity, span and boolean flags on top of CustomLinearLayoutParams. The
 * constructors cover inflation from attributes, a default size of -2 by -2, copying another
 * instance, and wrapping generic ViewGroup params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams2 extends CustomLinearLayoutParams {
    public int gravity;
    public int span;
    public boolean selected;
    public boolean visible;
    public boolean expanded;
    public boolean excluded;

    public CustomLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public CustomLayoutParams2() {
        super(-2, -2);
        this.excluded = false;
    }

    /**
     * This constructor sets only excluded itself, so gravity, span and the other flags keep their
     * defaults.
     */
    public CustomLayoutParams2(CustomLayoutParams2 customLayoutParams2) {
        super(customLayoutParams2, 0);
        this.excluded = customLayoutParams2.excluded;
    }

    public CustomLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams, 0);
    }
}
