package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;


/*
 * Lambda replacement for {@code (m, b) -> HostActivity.handleDialogButton(m, b)} — a no-context callback class.
 */
public final class ActivityStaticAction implements MaterialDialog.SingleButtonCallback {
    @Override
    public void onClick(MaterialDialog m, DialogAction b) {
        // Holds no state, so a single instance can be reused for every dialog.
        HostActivity.handleDialogButton(m, b);
    }
}
