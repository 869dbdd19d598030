/*
 * Posted to the web view when a word is tapped. It cleans the tapped text with
 * AppUtils.sanitizeText and looks it up through the activity bridge, passing the page's selection
 * id unchanged.
 */
package com.evvotec.englisheveryday.features.writer;

import app.analytics.AppUtils;

class ReadStatusDetailActivity$SelectionCallback$LookupWordRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;
    final String text;
    final String id;

    ReadStatusDetailActivity$SelectionCallback$LookupWordRunnable(ReadStatusDetailActivity$SelectionCallback callback, String text, String id) {
        this.callback = callback;
        this.text = text;
        this.id = id;
    }

    @Override
    public void run() {
        ReadStatusDetailActivity.lookupWordBridge(callback.activity, AppUtils.sanitizeText(text), id);
    }
}
