/*
 * Keeps a window-managed overlay vertically tied to an anchor view as the view tree scrolls. On
 * each scroll change it reads the anchor's visible on-screen rectangle, picks the bottom or top
 * edge based on mode, subtracts offset and passes the new y to the WindowManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzcly;

public final class WindowOffsetUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchor;
    public final zzcly host;
    public final String mode;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public WindowOffsetUpdater(View anchor, zzcly host, String mode, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.anchor = anchor;
        this.host = host;
        this.mode = mode;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public void onScrollChanged() {
        Rect visibleRect = new Rect();
        // Keeps the overlay aligned with the anchor's visible bounds while it is attached
        if (this.anchor.getGlobalVisibleRect(visibleRect) && this.host.zzE().getWindowToken() != null) {
            // Modes "1" and "2" align to the visible bottom, and any other mode, null included,
            // aligns to the top. Example: a bottom edge of 900 with offset 40 gives y = 860.
            if ("1".equals(this.mode) || "2".equals(this.mode)) {
                this.layoutParams.y = visibleRect.bottom - this.offset;
            } else {
                this.layoutParams.y = visibleRect.top - this.offset;
            }
            this.windowManager.updateViewLayout(this.host.zzE(), this.layoutParams);
        }
    }
}
