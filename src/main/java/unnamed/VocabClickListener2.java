/*
 * Click listener shared by the buttons of one vocabulary item view. The action code fixed at
 * construction selects the behavior: querying the example text, posting speak or example events,
 * toggling the bookmark, or marking the word learned.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.ItemVocabView;

public final class VocabClickListener2 implements View.OnClickListener {
    public final int action;
    public final ItemVocabView view;

    public VocabClickListener2(ItemVocabView itemVocabView, int action) {
        this.action = action;
        this.view = itemVocabView;
    }

    @Override
    public final void onClick(View clicked) {
        ItemVocabView vocabView = this.view;
        WordActionListener wordActionListener;
        switch (action) {
            // Listener calls are skipped when the view has no action listener set; the same
            // applies in case 3 and the default case.
            case 0:
                wordActionListener = vocabView.actionListener;
                if (wordActionListener != null) {
                    wordActionListener.onQueryChanged(vocabView.word.getExampleDisplay());
                    return;
                }
                return;
            case 1:
                // Cases 1 and 2 post the same SpeakEvent for the word and differ only in its
                // boolean flag.
                EventBus.getDefault().post(new SpeakEvent(vocabView.word, true));
                return;
            case 2:
                EventBus.getDefault().post(new SpeakEvent(vocabView.word, false));
                return;
            case 3:
                // The flag is flipped first, so the icon and the listener both see the new
                // bookmark state; for example, an unfavorited word becomes favorited and shows the
                // marked icon.
                vocabView.word.setFavorited(!vocabView.word.isFavorited());
                vocabView.favoriteIcon.setImageResource(vocabView.word.isFavorited() ? R.drawable.ic_marked_vocab_svg : R.drawable.ic_mark_vocab_svg);
                wordActionListener = vocabView.actionListener;
                if (wordActionListener != null) {
                    wordActionListener.onWordBookmarked(vocabView.word);
                    return;
                }
                return;
            case 4:
                String word = vocabView.word.getWord();
                String exampleDisplay = vocabView.word.getExampleDisplay();
                TextUtils.isEmpty(vocabView.word.getExampleDisplay());
                // Posts the word together with its example text, which may be empty.
                EventBus.getDefault().post(new WordExampleEvent(word, exampleDisplay));
                return;
            // Any action code other than 0 to 4 reports the word as learned.
            default:
                wordActionListener = vocabView.actionListener;
                if (wordActionListener != null) {
                    wordActionListener.onWordLearned(vocabView.word);
                    return;
                }
                return;
        }
    }
}
