/*
 * Kotlin one-argument function that hands a dialog choice, together with the bound activity, to
 * HostActivity.handleDialogResult and returns that method's result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import dialog.DialogChoice;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code choice -> HostActivity.handleDialogResult(activity, choice)} — an Activity-bound callback class.
 */
public final class ActivityDialogResultAction implements Function1 {
    public final HostActivity activity;

    public ActivityDialogResultAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object choice) {
        // An argument that is not a DialogChoice throws ClassCastException at this cast, while
        // null passes through unchanged.
        return HostActivity.handleDialogResult(activity, (DialogChoice) choice);
    }
}
