/*
 * A window-insets layer that wraps the platform's system-gesture, mandatory-gesture and
 * tappable-element insets. Each one is converted to an InsetsValue on first request and cached, so
 * later calls reuse it. inset builds a new InsetsCompat from the platform's inset result, and
 * setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends DisplayCutoutInsets {
    public InsetsValue systemGestureInsetsCache = null;
    public InsetsValue mandatoryGestureInsetsCache = null;
    public InsetsValue tappableElementInsetsCache = null;

    public InsetsImpl29(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        // The caches are never cleared in this class, so the first value read stays fixed for the
        // life of the instance.
        if (this.mandatoryGestureInsetsCache == null) {
            this.mandatoryGestureInsetsCache = InsetsValue.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetsValue.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetsValue.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        return InsetsCompat.toInsetsCompat(null, this.platformInsets.inset(i, i2, i3, i4));
    }

    @Override
    public void setStableInsets(InsetsValue insetsValue) {
    }
}
