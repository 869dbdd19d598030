package unnamed;

import com.evvotec.englisheveryday.entities.HistoryWord;

/** Asks the word history screen to delete one looked-up word (after the user confirms). */
public final class DeleteWordEvent {
    public final HistoryWord word;

    public DeleteWordEvent(HistoryWord word) {
        this.word = word;
    }
}
