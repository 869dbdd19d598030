/*
 * Dismiss listener for a dialog that keeps a LuckyWheelActivity; when the dialog is dismissed it
 * hands the activity and the dismissed DialogInterface to LuckyWheelActivity.onDialogDismiss.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.content.DialogInterface;

public final class WheelDismissListener implements DialogInterface.OnDismissListener {
    public final LuckyWheelActivity activity;

    public WheelDismissListener(LuckyWheelActivity luckyWheelActivity) {
        this.activity = luckyWheelActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LuckyWheelActivity.onDialogDismiss(this.activity, dialogInterface);
    }
}
