/*
 * Routes a click to one of eight static handlers on ConfigBottomSheetDialogFragment, chosen by an
 * integer fixed when the listener is built, so one listener class can serve several views.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.view.ConfigBottomSheetDialogFragment;

public final class ConfigClickListener implements View.OnClickListener {
    public final int clickId;
    public final ConfigBottomSheetDialogFragment fragment;

    /**
     * The value of i becomes clickId and is never changed, so each instance always calls the same
     * handler for its whole life.
     */
    public ConfigClickListener(ConfigBottomSheetDialogFragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                ConfigBottomSheetDialogFragment.y0(this.fragment, view);
                break;
            case 1:
                ConfigBottomSheetDialogFragment.C0(this.fragment, view);
                break;
            case 2:
                ConfigBottomSheetDialogFragment.A0(this.fragment, view);
                break;
            case 3:
                ConfigBottomSheetDialogFragment.u0(this.fragment, view);
                break;
            case 4:
                ConfigBottomSheetDialogFragment.B0(this.fragment, view);
                break;
            case 5:
                ConfigBottomSheetDialogFragment.x0(this.fragment, view);
                break;
            case 6:
                ConfigBottomSheetDialogFragment.v0(this.fragment, view);
                break;
            // Every clickId outside 0 through 6 lands here, including 7, negative values and
            // larger numbers, and calls z0.
            default:
                ConfigBottomSheetDialogFragment.z0(this.fragment, view);
                break;
        }
    }
}
