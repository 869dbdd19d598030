/*
 * Supplies a visible rectangle. Mode 0 returns the stored bounds as they are. Any other mode
 * returns them only when they are non-empty and null otherwise, so a zero-width rect gives null.
 */
package unnamed;

import android.graphics.Rect;

public final class ClippedBounds extends MenuItemResolver {

    public final int mode;
    public final Rect bounds;

    public ClippedBounds(int mode, Rect rect) {
        this.mode = mode;
        this.bounds = rect;
    }

    @Override
    public final Rect getVisibleRect() {
        switch (mode) {
            case 0:
                return bounds;
            default:
                if (!bounds.isEmpty()) {
                    return bounds;
                }
                return null;
        }
    }
}
