/*
 * Click handler for the dictionary screen's navigation buttons; mode chooses the target screen.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final DictionaryClickListener owner;

    public NavigationClickListener2(DictionaryClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The activity and its word are read at click time, not at construction. Mode 0 opens
        // listen-and-speak with the word and source text; any other mode opens history with the
        // word alone.
        switch (this.mode) {
            case 0: {
                DictionaryContainerActivity activity = this.owner.activity;
                ListenAndSpeakActivity.launch(activity, activity.word, activity.sourceText);
                return;
            }
            default: {
                DictionaryContainerActivity activity = this.owner.activity;
                HistoryActivity.startWithWord(activity, activity.word);
                return;
            }
        }
    }
}
