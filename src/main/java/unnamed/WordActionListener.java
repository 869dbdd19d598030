/*
 * Callback interface for word actions, with eight methods that receive a Word and one,
 * onQueryChanged, that receives a query string.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.Word;

public interface WordActionListener {

    void onWordAdded(Word word);

    void onWordCopied(Word word);

    void onWordHighlighted(Word word);

    void onWordJumped(Word word);

    void onWordPinned(Word word);

    void onWordBookmarked(Word word);

    void onWordLearned(Word word);

    void onQueryChanged(String str);

    void onWordSelected(Word word);

}
