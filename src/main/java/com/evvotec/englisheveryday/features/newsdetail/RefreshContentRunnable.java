/*
 * Hides the activity's loading indicator on the UI thread when a sections speaker tap arrives
 * during page load.
 */
package com.evvotec.englisheveryday.features.newsdetail;

class RefreshContentRunnable implements Runnable {
    final NewsDetailJsCallback callback;

    RefreshContentRunnable(NewsDetailJsCallback newsDetailJsCallback) {
        this.callback = newsDetailJsCallback;
    }

    @Override
    public void run() {
        NewsDetailWebviewActivity.hideLoadingIndicator(this.callback.activity);
    }
}
