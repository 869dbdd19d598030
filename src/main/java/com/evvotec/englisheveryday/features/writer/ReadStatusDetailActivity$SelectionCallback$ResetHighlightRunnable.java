/*
 * Runs on the UI thread when text to speech cannot be used for a section. It resets the page's
 * speaker icon and section colors through injected scripts, then shows the activity's notice.
 */
package com.evvotec.englisheveryday.features.writer;

import app.webview.WebViewScripts;

class ReadStatusDetailActivity$SelectionCallback$ResetHighlightRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;

    ReadStatusDetailActivity$SelectionCallback$ResetHighlightRunnable(ReadStatusDetailActivity$SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no web view both scripts are skipped, but the notice below is still shown.
        if (ReadStatusDetailActivity.webViewOf(callback.activity) != null) {
            ReadStatusDetailActivity.webViewOf(callback.activity).loadUrl(String.format(WebViewScripts.resetSpeakerMuteImage, "false"));
            // The script is filled with the night-mode flag and a fixed gray so sections are
            // redrawn for the current theme.
            ReadStatusDetailActivity.webViewOf(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, ReadStatusDetailActivity.isNightMode(callback.activity), "#979797"));
        }
        ReadStatusDetailActivity.showNoticeBridge(callback.activity);
    }
}
