/*
 * LinearLayout layout parameters with extra constructor shapes; each constructor only forwards to
 * a LinearLayout.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {

    public CustomLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height defaults to WRAP_CONTENT when only a width is given.
     */
    public CustomLinearLayoutParams(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * The trailing int is not passed on, so this constructor and the last one act like their forms
     * without it.
     */
    public CustomLinearLayoutParams(Context context, AttributeSet attrs, int i) {
        super(context, attrs);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams source, int i) {
        super(source);
    }
}
