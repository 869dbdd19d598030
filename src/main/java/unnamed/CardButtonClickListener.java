package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;

public final class CardButtonClickListener implements View.OnClickListener {
    public final int actionType;
    public final FlashcardFragment holder;

    public CardButtonClickListener(FlashcardFragment holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 posts a WordMarkEvent with false and action 1 with true. Both do nothing while
        // the holder has no word.
        switch (this.actionType) {
            case 0 -> {
                if (this.holder.word != null) {
                    EventBus.getDefault().post(new WordMarkEvent(false, this.holder.word, 0));
                }
            }
            case 1 -> {
                if (this.holder.word != null) {
                    EventBus.getDefault().post(new WordMarkEvent(true, this.holder.word, 0));
                }
            }
            // The card is the quiz session's word-selection card (QuizSessionFragment.showSelectWord):
            // "learn" selects the word for this session, "know it" marks it known and saves it, and both
            // go on to the next card or start the quiz (resumeOrShowSelect; guess from the session's own flow).
            case 2 -> {
                QuizSessionFragment fragment = this.holder.callback;
                Word word = this.holder.word;
                if (fragment != null && word != null && fragment.newWords != null && fragment.newWords.remove(word)) {
                    fragment.selectedWords.add(word);
                    fragment.resumeOrShowSelect(false);
                }
            }
            case 3 -> {
                QuizSessionFragment fragment = this.holder.callback;
                Word word = this.holder.word;
                if (fragment != null && word != null && fragment.newWords != null && fragment.newWords.remove(word)) {
                    word.markKnow();
                    VocabRepository.updateWord(word, word.getVocabFolder());
                    fragment.resumeOrShowSelect(true);
                }
            }
            // Every other action type opens the incorrect-answer sheet for the current word.
            default -> {
                if (this.holder.callback != null && this.holder.word != null) {
                    this.holder.callback.showAnswerInfo(this.holder.word, false);
                }
            }
        }
    }
}
