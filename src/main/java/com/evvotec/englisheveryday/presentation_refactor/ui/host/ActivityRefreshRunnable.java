package com.evvotec.englisheveryday.presentation_refactor.ui.host;

/*
 * Lambda replacement for {@code () -> HostActivity.runRefresh(activity)} — an Activity-bound callback class.
 */
public final class ActivityRefreshRunnable implements Runnable {
    public final HostActivity activity;

    public ActivityRefreshRunnable(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Holds a reference to the activity until it runs, which keeps the activity reachable for
        // that long.
        HostActivity.runRefresh(activity);
    }
}
