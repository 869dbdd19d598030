package com.evvotec.englisheveryday.features.writer;

import android.view.View;

import java.util.List;

/**
 * Click on a row in the highlight-words dialog. It looks up the word at that position, using the
 * list captured when the dialog was built.
 */
class ReadStatusDetailActivity$HighlightWordListener implements I0.f_2.f_3 {
    final ReadStatusDetailActivity activity;
    final List highlightWords;

    ReadStatusDetailActivity$HighlightWordListener(ReadStatusDetailActivity activity, List data) {
        this.activity = activity;
        this.highlightWords = data;
    }

    @Override
    public void a(I0.f_2 dialog, View itemView, int position, CharSequence text) {
        // On select item in list
        dialog.dismiss();
        activity.runOnUiThread(new ReadStatusDetailActivity$HighlightWordListener$HighlightWordRunnable(this, position));
    }
}
