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
            case 2 -> {
                WordQuizFragment fragment = this.holder.quizFragment;
                if (fragment != null) {
                    Word word = this.holder.word;
                    // The answered flag is set first so repeated clicks on the same question are
                    // ignored.
                    if (word != null && !fragment.answered) {
                        fragment.answered = true;
                        word.setAnswer(true);
                        ArrayList pending = fragment.pendingWords;
                        // Either list may be null; the word is saved and the quiz advances
                        // regardless.
                        if (pending != null) {
                            pending.remove(word);
                        }
                        ArrayList answeredWords = fragment.answeredWords;
                        if (answeredWords != null) {
                            answeredWords.add(word);
                        }
                        WordStorage.saveWord(word, false);
                        fragment.goToNext(true);
                    }
                }
            }
            case 3 -> {
                WordQuizFragment fragment = this.holder.quizFragment;
                if (fragment != null) {
                    Word word = this.holder.word;
                    if (word != null && !fragment.answered) {
                        fragment.answered = true;
                        // Unlike action 2, this marks the word as known and does not add it to
                        // answeredWords.
                        word.markKnow();
                        fragment.pendingWords.remove(word);
                        WordStorage.saveWord(word, false);
                        fragment.goToNext(true);
                    }
                }
            }
            // Every other action type opens the incorrect-answer dialog for the current word.
            default -> {
                if (this.holder.quizFragment != null && this.holder.word != null) {
                    try {
                        AnswerInfoDialog dialog = new AnswerInfoDialog();
                        dialog.listener = new AnswerInfoListener(0, this.holder.quizFragment, this.holder.word);
                        dialog.show(this.holder.quizFragment.getChildFragmentManager(), "DialogAnswerWordInfo:incorrect");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
