/*
 * Restores the page to its idle state when a paragraph speaker is tapped during page load. The
 * speaker mute image is reset with "false" and section colors are reset for the current night
 * mode. The loading indicator is hidden even when the web view is missing.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.webview.WebViewScripts;

class ResetWebViewRunnable implements Runnable {
    final NewsDetailJsCallback callback;

    ResetWebViewRunnable(NewsDetailJsCallback newsDetailJsCallback) {
        callback = newsDetailJsCallback;
    }

    @Override
    public void run() {
        if (NewsDetailWebviewActivity.getWebView(callback.activity) != null) {
            NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSpeakerMuteImage, "false"));
            NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, NewsDetailWebviewActivity.isNightMode(callback.activity), "#979797"));
        }
        NewsDetailWebviewActivity.hideLoadingIndicator(callback.activity);
    }
}
