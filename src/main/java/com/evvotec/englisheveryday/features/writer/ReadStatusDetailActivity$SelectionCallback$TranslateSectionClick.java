/*
 * Click handler that onSpeakSection gives to the login step. Once it fires, a single section's
 * text and its page id reach the activity's translate bridge with no section list.
 */
package com.evvotec.englisheveryday.features.writer;

import android.view.View;

import listener.SafeClickListener;

class ReadStatusDetailActivity$SelectionCallback$TranslateSectionClick extends SafeClickListener {
    final ReadStatusDetailActivity$SelectionCallback callback;
    final String text;
    final String id;

    ReadStatusDetailActivity$SelectionCallback$TranslateSectionClick(ReadStatusDetailActivity$SelectionCallback callback, String text, String id) {
        this.callback = callback;
        this.text = text;
        this.id = id;
    }

    @Override
    public void onSafeClick(View v) {
        ReadStatusDetailActivity.translateSectionBridge(callback.activity, text, id, null);
    }
}
