/*
 * Stops text-to-speech and returns the page to its idle look on the UI thread. It restores the
 * play button image and resets section colors, taking the night-mode flag into account. Missing
 * views are skipped individually.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import com.evvotec.englisheveryday.R;

import app.favorites.TextToSpeechManager;
import app.webview.WebViewScripts;

class ResetPlaybackRunnable implements Runnable {
    final NewsDetailJsCallback callback;

    ResetPlaybackRunnable(NewsDetailJsCallback newsDetailJsCallback) {
        callback = newsDetailJsCallback;
    }

    @Override
    public void run() {
        TextToSpeechManager.getInstance().stop();
        if (NewsDetailWebviewActivity.getPlayButton(callback.activity) != null) {
            NewsDetailWebviewActivity.getPlayButton(callback.activity).setImageResource(R.drawable.ic_play_circular_line);
        }
        if (NewsDetailWebviewActivity.getWebView(callback.activity) != null) {
            NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, NewsDetailWebviewActivity.isNightMode(callback.activity), "#979797"));
        }
    }
}
