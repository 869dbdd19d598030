package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import I0.b_2;
import I0.f_2;

/*
 * Lambda replacement for {@code (m, b) -> HostActivity.onDialogButtonClick(activity, m, b)} — an Activity-bound callback class.
 */
public final class ActivityToolbarListener implements f_2.i_2 {
    public final HostActivity activity;

    public ActivityToolbarListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 m, b_2 b) {
        // Both arguments are forwarded unchanged together with the captured activity; this class
        // does no checking of its own.
        HostActivity.onDialogButtonClick(activity, m, b);
    }
}
