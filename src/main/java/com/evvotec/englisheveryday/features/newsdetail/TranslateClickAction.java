/*
 * Click listener run after the voice notice for a multi-section read. It applies the
 * 4000-character rule, so longer texts also pass the section list and shorter ones pass null. A
 * fresh id comes from the current time in milliseconds.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.view.View;

import listener.SafeClickListener;

import java.util.List;

class TranslateClickAction extends SafeClickListener {
    final NewsDetailJsCallback callback;
    final String text;
    final List sections;

    TranslateClickAction(NewsDetailJsCallback callback, String str, List list) {
        this.callback = callback;
        this.text = str;
        this.sections = list;
    }

    @Override
    public void onSafeClick(View view) {
        if (text.length() >= 4000) {
            NewsDetailWebviewActivity.translateParagraph(callback.activity, text, String.valueOf(System.currentTimeMillis()), this.sections);
        } else {
            NewsDetailWebviewActivity.translateParagraph(callback.activity, text, String.valueOf(System.currentTimeMillis()), null);
        }
    }
}
