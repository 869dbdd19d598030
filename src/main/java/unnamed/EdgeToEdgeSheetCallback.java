/*
 * Keeps a bottom sheet's top padding and the status bar icon style in step with the sheet's
 * position. The constructor decides once whether the sheet's background is light. setWindow
 * records the window and its current status bar style. Each layout, slide or state callback then
 * runs updateInsets, which pads the sheet while it reaches under the top inset and restores the
 * saved style once it sits lower.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class EdgeToEdgeSheetCallback extends SheetCallbackBase {
    public Window window;
    /**
     * Light-status-bar setting the window had when setWindow last received it; this is restored
     * once the sheet moves below the inset.
     */
    public boolean lightStatusBars;
    public final SheetInsetsHost sheetInsets;
    /**
     * Whether the sheet's background color is light, or null when no color could be read. Null
     * makes updateInsets fall back to lightStatusBars.
     */
    public final Boolean lightStatusOverride;

    public EdgeToEdgeSheetCallback(View view, SheetInsetsHost sheetInsets) {
        ShapeDrawable2 materialShapeDrawable;
        ColorStateList backgroundTint;
        Integer num;
        this.sheetInsets = sheetInsets;
        // The fill color of the behavior's shape drawable is preferred. Without a drawable, the
        // view's background tint list is used.
        materialShapeDrawable = BottomSheetBehavior.from(view).i;
        if (materialShapeDrawable != null) {
            backgroundTint = materialShapeDrawable.drawableState.fillColor;
        } else {
            WeakHashMap weakHashMap = ViewTags.tagMap;
            backgroundTint = WindowInsetsHelper.getBackgroundTintList(view);
        }
        if (backgroundTint != null) {
            this.lightStatusOverride = WidgetTextHelper.isColorLight(backgroundTint.getDefaultColor());
            return;
        }
        // The last source is a color taken from the background drawable. If none of the three
        // sources yields a color, the override stays null.
        ColorStateList fromDrawable = ApiRequest2.fromDrawable(view.getBackground());
        if (fromDrawable != null) {
            num = fromDrawable.getDefaultColor();
        } else {
            num = null;
        }
        if (num != null) {
            this.lightStatusOverride = WidgetTextHelper.isColorLight(num);
            return;
        }
        this.lightStatusOverride = null;
    }

    @Override
    public void onLayoutChanged(View bottomSheet) {
        updateInsets(bottomSheet);
    }

    @Override
    public void onSlideChanged(View bottomSheet) {
        updateInsets(bottomSheet);
    }

    @Override
    public void onStateChanged(int i, View bottomSheet) {
        updateInsets(bottomSheet);
    }

    public final void updateInsets(View view) {
        if (view.getTop() < this.sheetInsets.getTopInset()) {
            // The sheet reaches under the status bar: pad its top and use the sheet's icon appearance.
            Window window = this.window;
            if (window != null) {
                Boolean override = this.lightStatusOverride;
                boolean lightIcons = override == null ? this.lightStatusBars : override.booleanValue();
                // The controller class is chosen by API level (35+, 30+, older), and only its
                // light-status-bar flag is changed.
                View decorView = window.getDecorView();
                DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, decorViewWrapper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, decorViewWrapper) : new InsetsControllerLegacy(window, decorViewWrapper)).setAppearanceLightStatusBars(lightIcons);
            }
            // With a top inset of 60 and the sheet's top at 20, the top padding becomes 40, so the
            // content starts just below the status bar.
            view.setPadding(view.getPaddingLeft(), this.sheetInsets.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean lightIcons = this.lightStatusBars;
                View decorView2 = window2.getDecorView();
                DecorViewWrapper decorViewWrapper2 = new DecorViewWrapper(decorView2);
                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window2, decorViewWrapper2) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window2, decorViewWrapper2) : new InsetsControllerLegacy(window2, decorViewWrapper2)).setAppearanceLightStatusBars(lightIcons);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again does nothing, so the snapshot is not retaken after
        // updateInsets may have changed the style. Passing null keeps the old snapshot.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
                // Snapshot of the window's own style, taken before the sheet alters it.
                this.lightStatusBars = (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, decorViewWrapper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, decorViewWrapper) : new InsetsControllerLegacy(window, decorViewWrapper)).isAppearanceLightStatusBars();
            }
        }
    }
}
