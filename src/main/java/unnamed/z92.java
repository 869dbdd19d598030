/*
 * Subclass of bh3 whose q method, in mode 0, detaches end-icon behaviour from the EndIconHost held
 * in field b. It clears that host's listener, removes the long-click listener from the icon view
 * and updates its clickability through MediaUtils; other modes do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class z92 extends bh3 {
    public final int mode;

    /**
     * mode selects what q does, and only 0 has an effect.
     */
    public z92(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.mode = i;
    }

    @Override
    public void q() {
        switch (this.mode) {
            case 0:
                EndIconHost endIconHost = this.b;
                endIconHost.endIconListener = null;
                CheckableImageButton checkableImageButton = endIconHost.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                MediaUtils.updateClickability(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
