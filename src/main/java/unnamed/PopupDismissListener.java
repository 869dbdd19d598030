/*
 * Popup dismiss callback chosen by kind. Kind 0 calls onDismissed on a ResponsePopup target. Any
 * other kind casts the target to DatabaseCacheIndex, which throws ClassCastException for any other
 * target type.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int kind;
    public final Object target;

    public PopupDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                ((ResponsePopup) target).onDismissed();
                return;
            }
            default: {
                ((DatabaseCacheIndex) target).getClass();
                return;
            }
        }
    }
}
