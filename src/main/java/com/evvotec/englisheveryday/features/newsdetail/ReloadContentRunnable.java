/*
 * Tells the activity on the UI thread that the full page HTML has arrived, after onAllHtml has
 * stored it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

class ReloadContentRunnable implements Runnable {
    final NewsDetailJsCallback callback;

    ReloadContentRunnable(NewsDetailJsCallback newsDetailJsCallback) {
        callback = newsDetailJsCallback;
    }

    @Override
    public void run() {
        NewsDetailWebviewActivity.onAllHtmlLoaded(callback.activity);
    }
}
