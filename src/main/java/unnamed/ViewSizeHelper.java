/*
 * Wraps a view and works out the pixel size to use for its width or height: isSpecifiedSize checks
 * a size, and resolveSize turns it into a pixel value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeHelper {

    public final View view;
    public final ArrayList pendingRules = new ArrayList<>();
    public WeakPreDrawListener sizeSpec;
    public Point displaySize;

    public ViewSizeHelper(View view) {
        this.view = view;
    }

    /**
     * Accepts positive sizes and WRAP_CONTENT; 0 and MATCH_PARENT are rejected.
     */
    public static boolean isSpecifiedSize(int size) {
        return size > 0 || size == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // WRAP_CONTENT resolves to the display size, which is looked up once and cached.
    public final int resolveSize(int size, boolean height) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (displaySize == null) {
                WindowManager windowManager =
                    (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getSize(displaySize = new Point());
            }
            // height picks the display's y, otherwise x; e.g. a 1080x2400 display gives 2400 for
            // height and 1080 for width.
            return height ? displaySize.y : displaySize.x;
        } else {
            return size;
        }
    }
}
