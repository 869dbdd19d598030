/*
 * Expands a dialog's Material bottom sheet as soon as the dialog is shown, by finding the sheet
 * container and forcing its behavior's state.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.new4english.learnenglish.R;

/**
 * Mở rộng hết bottom sheet khi dialog hiện.
 */
public final class BottomSheetExpander implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public BottomSheetExpander(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // When the dialog's layout has no design_bottom_sheet view, the click of showing changes
        // nothing.
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // State 3 is BottomSheetBehavior's expanded state.
            BottomSheetBehavior.from(frameLayout).setState(3);
        }
    }
}
