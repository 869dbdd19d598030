/*
 * Static facade that picks a view helper once at class load, ViewCompatApi29 on API 29 and above
 * and ViewCompatFallback otherwise, then routes each call to it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtilsCompat {
    public static ViewCompatFallback impl;
    public static final ViewProperty TRANSLATION_ALPHA = new ViewProperty("translationAlpha", 1, Float.class);

    static {
        // Chosen once at class load; no method here selects the helper again.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewCompatApi29();
        } else {
            impl = new ViewCompatFallback();
        }
        new ViewProperty("clipBounds", 2, Rect.class);
    }

    public static float getTranslationAlpha(View view) {
        return impl.getTranslationAlpha(view);
    }

    /**
     * Calling it triggers class initialization, so impl is chosen at that point.
     */
    public static void init() {
        // Intentionally empty.
    }

    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        impl.setBoundsCompat(view, i, i2, i3, i4);
    }

    public static void setTranslationAlpha(View view, float f) {
        impl.setTranslationAlpha(view, f);
    }

    public static void setLayoutMode(View view, int i) {
        // The layout mode value is passed straight to setViewFlagsBits on the chosen helper.
        impl.setViewFlagsBits(view, i);
    }
}
