package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import I0.b_2;
import I0.f_2;

/*
 * Lambda replacement for {@code (m, b) -> HostActivity.handleDialogButton(m, b)} — a no-context callback class.
 */
public final class ActivityStaticAction implements f_2.i_2 {
    @Override
    public void a(f_2 m, b_2 b) {
        // Holds no state, so a single instance can be reused for every dialog.
        HostActivity.handleDialogButton(m, b);
    }
}
