/*
 * Looks up a word selected in the page, first passing the selection through AppUtils.sanitizeText,
 * together with the section id reported with it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.analytics.AppUtils;

class ShowSelectedWordRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String text;
    final String sectionId;

    ShowSelectedWordRunnable(NewsDetailJsCallback callback, String text, String sectionId) {
        this.callback = callback;
        this.text = text;
        this.sectionId = sectionId;
    }

    @Override
    public void run() {
        NewsDetailWebviewActivity.translateWord(this.callback.activity, AppUtils.sanitizeText(this.text), this.sectionId);
    }
}
