/*
 * Shows the voice notice for a paragraph speaker tap on the UI thread, and translates the
 * paragraph afterwards through PlainTranslateClickAction.
 */
package com.evvotec.englisheveryday.features.newsdetail;

class ShowTranslateDialogRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String word;
    final String sectionId;

    ShowTranslateDialogRunnable(NewsDetailJsCallback callback, String word, String sectionId) {
        this.callback = callback;
        this.word = word;
        this.sectionId = sectionId;
    }

    @Override
    public void run() {
        NewsDetailWebviewActivity.runAfterVoiceNotice(callback.activity, new PlainTranslateClickAction(this));
    }
}
