/*
 * Kotlin one-argument function that forwards a reminder event, with the bound activity, to
 * HostActivity.handleProReminderEvent and returns its result.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import kotlin.jvm.functions.Function1;


/*
 * Lambda replacement for {@code event -> HostActivity.handleProReminderEvent(activity, event)} — an Activity-bound callback class.
 */
public final class ActivityReminderEventAction implements Function1 {
    public final HostActivity activity;

    public ActivityReminderEventAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object event) {
        // An argument of any other type throws ClassCastException at this cast, while null reaches
        // the handler unchanged.
        return HostActivity.handleProReminderEvent(activity, (ProReminderEvent) event);
    }
}
