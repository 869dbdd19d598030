package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;


/*
 * Lambda replacement for {@code (m, b) -> HostActivity.onDialogButtonClick(activity, m, b)} — an Activity-bound callback class.
 */
public final class ActivityToolbarListener implements MaterialDialog.SingleButtonCallback {
    public final HostActivity activity;

    public ActivityToolbarListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog m, DialogAction b) {
        // Both arguments are forwarded unchanged together with the captured activity; this class
        // does no checking of its own.
        HostActivity.onDialogButtonClick(activity, m, b);
    }
}
