/*
 * Runnable that binds an activity to one StatusItem and, when run, calls
 * NewsDetailWebviewActivity.runStatusTask with both.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import events.StatusItem;

public final class NewsDetailWebviewStatusTask implements Runnable {

    public final NewsDetailWebviewActivity activity;

    public final StatusItem item;

    public NewsDetailWebviewStatusTask(NewsDetailWebviewActivity newsDetailWebviewActivity, StatusItem statusItem) {
        this.activity = newsDetailWebviewActivity;
        this.item = statusItem;
    }

    @Override
    public final void run() {
        NewsDetailWebviewActivity.runStatusTask(this.activity, this.item);
    }
}
