/*
 * Translates the highlight word chosen in a dialog, on the UI thread. It uses the listener's item
 * at the chosen index, which must be a HighlightWord within range. That item's paragraph is passed
 * as the context argument.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import com.evvotec.englisheveryday.entities.HighlightWord;

class ShowHighlightWordRunnable implements Runnable {
    final WordChoiceListener outer;
    final int index;

    ShowHighlightWordRunnable(WordChoiceListener listener, int i) {
        this.outer = listener;
        this.index = i;
    }

    @Override
    public void run() {
        WordChoiceListener choices = outer;
        NewsDetailWebviewActivity.translateWord(choices.activity, ((HighlightWord)choices.items.get(index)).getWord(), ((HighlightWord)this.outer.items.get(this.index)).getParagraph());
    }
}
