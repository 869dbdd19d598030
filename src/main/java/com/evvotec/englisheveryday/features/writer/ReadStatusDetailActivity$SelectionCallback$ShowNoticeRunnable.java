/*
 * Runs on the UI thread to show the activity's notice when text to speech cannot be used for a
 * list of sections; it only forwards to the activity bridge.
 */
package com.evvotec.englisheveryday.features.writer;

class ReadStatusDetailActivity$SelectionCallback$ShowNoticeRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;

    ReadStatusDetailActivity$SelectionCallback$ShowNoticeRunnable(ReadStatusDetailActivity$SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ReadStatusDetailActivity.showNoticeBridge(callback.activity);
    }
}
