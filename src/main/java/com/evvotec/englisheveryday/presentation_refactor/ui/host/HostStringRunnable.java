/*
 * Runnable that passes the activity and text captured at construction to HostActivity.handleText
 * each time it runs.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

public final class HostStringRunnable implements Runnable {
    public final HostActivity activity;
    public final String text;

    public HostStringRunnable(HostActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        HostActivity.handleText(activity, text);
    }
}
