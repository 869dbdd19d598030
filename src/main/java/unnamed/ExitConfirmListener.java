package unnamed;

import com.evvotec.englisheveryday.entities.Word;

/**
 * Kinds 3 and 4: the word details fetched for a writing quiz card (WritingQuizFragment,
 * QuizWritingFragment) show again on that card while it still shows the word; kind 25 does the same
 * for the flash card, kind 24 for the choose-word quiz card. Kind 5: the quiz
 * exit dialog's confirm leaves the quiz session (QuizSessionFragment).
 */
public final class ExitConfirmListener implements WordConsumer {
    public final Object target;
    public final int kind;

    public ExitConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Word w) {
        if (kind == 3) {
            WritingQuizFragment fragment = (WritingQuizFragment) target;
            if (fragment.isAdded() && fragment.word == w) {
                fragment.showWord(w);
            }
        } else if (kind == 4) {
            QuizWritingFragment fragment = (QuizWritingFragment) target;
            if (fragment.isAdded() && fragment.word == w) {
                fragment.showWord(w);
            }
        } else if (kind == 24) {
            LearnVocabChooseWordFragment fragment = (LearnVocabChooseWordFragment) target;
            // not once answered: binding again clears the chosen card
            if (fragment.isAdded() && fragment.word == w && !fragment.answered) {
                fragment.bindWord(w);
            }
        } else if (kind == 25) {
            FlashcardFragment fragment = (FlashcardFragment) target;
            if (fragment.isAdded() && fragment.word == w) {
                fragment.bindWord(w);
            }
        }
    }

    public void onExitConfirmed() {
        ((QuizSessionFragment) target).popOrFinish();
    }
}
