/*
 * Runnable that, when run, passes its ReadStatusDetailActivity to the static
 * ReadStatusDetailActivity.openHighlightFromEvent.
 */
package com.evvotec.englisheveryday.features.writer;

public final class OpenHighlightFromEventRunnable implements Runnable {
    public final ReadStatusDetailActivity activity;

    public OpenHighlightFromEventRunnable(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ReadStatusDetailActivity.openHighlightFromEvent(activity);
    }
}
