/*
 * Click listener behind the voice notice for a single paragraph. It translates the word and
 * section id held by its ShowTranslateDialogRunnable, passing no section list.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.view.View;

import listener.SafeClickListener;

class PlainTranslateClickAction extends SafeClickListener {
    final ShowTranslateDialogRunnable runnable;

    PlainTranslateClickAction(ShowTranslateDialogRunnable showTranslateDialogRunnable) {
        runnable = showTranslateDialogRunnable;
    }

    @Override
    public void onSafeClick(View view) {
        NewsDetailWebviewActivity.translateParagraph(runnable.callback.activity, runnable.word, runnable.sectionId, null);
    }
}
