/*
 * Stops reading aloud when the section that is playing is tapped again. It halts the shared
 * text-to-speech manager, swaps the speak button image and resets the section colors in the page.
 */
package com.evvotec.englisheveryday.features.writer;

import app.favorites.TextToSpeechManager;
import app.webview.WebViewScripts;

class ReadStatusDetailActivity$SelectionCallback$StopSpeechRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;

    ReadStatusDetailActivity$SelectionCallback$StopSpeechRunnable(ReadStatusDetailActivity$SelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TextToSpeechManager.getInstance().stop();
        // The button and the web view are null-checked separately, so a missing button does not
        // block the color reset.
        if (ReadStatusDetailActivity.speakButtonOf(callback.activity) != null) {
            ReadStatusDetailActivity.speakButtonOf(callback.activity).setImageResource(2131231758);
        }
        if (ReadStatusDetailActivity.webViewOf(callback.activity) != null) {
            ReadStatusDetailActivity.webViewOf(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, ReadStatusDetailActivity.isNightMode(callback.activity), "#979797"));
        }
    }
}
