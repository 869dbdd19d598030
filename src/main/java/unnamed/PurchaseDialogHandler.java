/*
 * Handles two events for the host screen. A failed Play services task posts a HostRunnable of kind
 * 3 to the binding's root view. A dialog button press closes the dialog and opens PurchaseActivity
 * with no transition animation and normal display mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.google.android.gms.tasks.OnFailureListener;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDialogHandler implements MaterialDialog.SingleButtonCallback, OnFailureListener {

    public final HostActivity host;

    public PurchaseDialogHandler(HostActivity host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
        boolean z = HostActivity.bottomTipShown;
        Intrinsics.checkNotNullParameter(e, "it");
        HostActivity hostActivity = this.host;
        ((HostBinding) hostActivity.getBinding()).root.post(new HostRunnable(hostActivity, 3));
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction buttonType) {
        boolean z = HostActivity.bottomTipShown;
        // The dialog is dismissed before the next activity starts.
        dialog.dismiss();
        TransitionExit exit = TransitionExit.NONE;
        DisplayMode mode = DisplayMode.NORMAL;
        Activity activity = this.host;
        Intent intent = new Intent(activity, PurchaseActivity.class);
        // The "none" transition extra and the NORMAL mode are applied to the intent before
        // startActivity, so the new activity sees them at launch.
        intent.putExtra("__activity_transition__", "none");
        mode.applyTo(intent);
        activity.startActivity(intent);
        // The exit transition is applied to the host after startActivity returns.
        ActivityTransitions.applyExit(activity, exit);
    }
}
