/*
 * Click handler held by the login step for a run of sections. When clicked, it sends the joined
 * text to the activity's translate bridge with the current time in milliseconds as the request id.
 */
package com.evvotec.englisheveryday.features.writer;

import android.view.View;

import java.util.List;

import listener.SafeClickListener;

class ReadStatusDetailActivity$SelectionCallback$TranslateParagraphClick extends SafeClickListener {
    final ReadStatusDetailActivity$SelectionCallback callback;
    final String text;
    final List sections;

    ReadStatusDetailActivity$SelectionCallback$TranslateParagraphClick(ReadStatusDetailActivity$SelectionCallback callback, String text, List sections) {
        this.callback = callback;
        this.text = text;
        this.sections = sections;
    }

    @Override
    public void onSafeClick(View v) {
        // The section list goes along only at 4000 characters or more, the same split
        // onSpeakSections uses; for example, 3999 characters sends null and 4000 sends the list.
        if (text.length() >= 4000) {
            ReadStatusDetailActivity.translateSectionBridge(callback.activity,
                    text, String.valueOf(System.currentTimeMillis()), sections);
        } else {
            ReadStatusDetailActivity.translateSectionBridge(callback.activity,
                    text, String.valueOf(System.currentTimeMillis()), null);
        }
    }
}
