package unnamed;

import com.evvotec.englisheveryday.entities.Word;

/** EventBus event of the review card's two buttons: the card's word and whether the user knew it. */
public final class WordReviewEvent {
    public final Word word;
    public final boolean remembered;

    public WordReviewEvent(Word word, boolean remembered) {
        this.word = word;
        this.remembered = remembered;
    }
}
