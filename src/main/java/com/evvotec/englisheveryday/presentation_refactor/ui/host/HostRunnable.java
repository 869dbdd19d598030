/*
 * Runnable that calls HostActivity.runHostTask for the activity it was built with.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

public final class HostRunnable implements Runnable {
    public final HostActivity activity;

    public HostRunnable(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HostActivity.runHostTask(activity);
    }
}
