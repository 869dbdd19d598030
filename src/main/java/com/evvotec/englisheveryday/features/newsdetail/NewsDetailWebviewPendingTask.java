/*
 * Runnable that holds an activity and, when run, calls NewsDetailWebviewActivity.runPendingTask on
 * it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

public final class NewsDetailWebviewPendingTask implements Runnable {

    public final NewsDetailWebviewActivity activity;

    public NewsDetailWebviewPendingTask(NewsDetailWebviewActivity newsDetailWebviewActivity) {
        this.activity = newsDetailWebviewActivity;
    }

    @Override
    public final void run() {
        NewsDetailWebviewActivity.runPendingTask(this.activity);
    }
}
