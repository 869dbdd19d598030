/*
 * Closes the highlighted-word list dialog when a row is picked. It then queues a runnable on the
 * activity's UI thread that reads the entry at that position from the list kept here.
 */
package com.evvotec.englisheveryday.features.writer;

import android.view.View;

import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;

class ReadStatusDetailActivity$HighlightWordListener implements MaterialDialog.ListCallback {
    final ReadStatusDetailActivity activity;
    /**
     * Raw list whose items the runnable casts to HighlightWord; the dialog position indexes
     * straight into it, so its order must match the dialog rows.
     */
    final List highlightWords;

    ReadStatusDetailActivity$HighlightWordListener(ReadStatusDetailActivity activity, List data) {
        this.activity = activity;
        this.highlightWords = data;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // On select item in list
        dialog.dismiss();
        activity.runOnUiThread(new ReadStatusDetailActivity$HighlightWordListener$HighlightWordRunnable(this, position));
    }
}
