/*
 * Handles a choice in the highlight-word dialog. It dismisses the dialog, then translates the
 * chosen item on the UI thread through ShowHighlightWordRunnable. The raw items list is expected
 * to hold HighlightWord objects, and the dialog position is used directly as the index into it.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.view.View;

import dialog.MaterialDialog;

import java.util.List;

class WordChoiceListener implements MaterialDialog.ItemSelectListener {
    final NewsDetailWebviewActivity activity;
    final List items;

    WordChoiceListener(NewsDetailWebviewActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void onItemSelected(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        materialDialog.dismiss();
        this.activity.runOnUiThread(new ShowHighlightWordRunnable(this, position));
    }
}
