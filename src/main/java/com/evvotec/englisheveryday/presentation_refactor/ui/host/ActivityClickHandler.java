package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import android.view.View;

/*
 * Lambda replacement for {@code view -> HostActivity.onViewClicked(activity, view)} — an Activity-bound clickHandler class.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final HostActivity activity;

    public ActivityClickHandler(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is forwarded as given, so one handler instance can be shared by several
        // views on the same activity.
        HostActivity.onViewClicked(activity, view);
    }
}
