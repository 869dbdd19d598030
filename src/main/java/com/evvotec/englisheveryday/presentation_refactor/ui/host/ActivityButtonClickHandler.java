package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import android.view.View;

/*
 * Lambda replacement for {@code view -> HostActivity.onButtonClicked(activity, view)} — an Activity-bound buttonClick class.
 */
public final class ActivityButtonClickHandler implements View.OnClickListener {
    public final HostActivity activity;

    public ActivityButtonClickHandler(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the clicked view unchanged, so one instance can serve several buttons and the
        // activity can branch on which view was clicked.
        HostActivity.onButtonClicked(activity, view);
    }
}
