package unnamed;

import java.util.ArrayList;

/**
 * Receives the saved-word lists that VocabSyncManager delivers to the view attached to it: the
 * quiz-ready words (onWordsReady) and the words created since (onWordsUpdated).
 */
public interface FetchState {
    void onWordsReady(ArrayList words);

    void onWordsUpdated(ArrayList words);
}
