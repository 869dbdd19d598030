/*
 * Layout parameters built on FrameLayoutParams that add one public extraStyle field; each of the
 * four constructors only passes its arguments to the matching superclass constructor, so
 * extraStyle starts as null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends FrameLayoutParams {

    public ExtraStyleSpec extraStyle;

    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
