/*
 * Runs on the UI thread after a row in the highlighted-word dialog is picked. It looks up the word
 * stored at the chosen position, together with its paragraph, by passing both to the activity's
 * lookup bridge.
 */
package com.evvotec.englisheveryday.features.writer;

import com.evvotec.englisheveryday.entities.HighlightWord;

class ReadStatusDetailActivity$HighlightWordListener$HighlightWordRunnable implements Runnable {
    final ReadStatusDetailActivity$HighlightWordListener listener;
    final int index;

    ReadStatusDetailActivity$HighlightWordListener$HighlightWordRunnable(ReadStatusDetailActivity$HighlightWordListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void run() {
        ReadStatusDetailActivity$HighlightWordListener listener = this.listener;
        // Both values come from the same list entry, so index must still be in range of the
        // listener's list when this runs.
        ReadStatusDetailActivity.lookupWordBridge(listener.activity,
                ((HighlightWord) listener.highlightWords.get(index)).getWord(),
                ((HighlightWord) this.listener.highlightWords.get(index)).getParagraph());
    }
}
