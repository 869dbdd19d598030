/*
 * Callbacks reporting changes to a list of Word items and its selection; the status callback also
 * carries a success flag, a key string and another boolean.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;

public interface WordListListener {

    void onWordDetailOpened(Word word);

    void onWordsLoaded(ArrayList<Word> list);

    void onWordAdded(Word word);

    void onListEmpty();

    void onWordRemoved(Word word);

    void onPositionChanged(int position);

    void onSelectionCleared();

    void onWordStatusChanged(boolean success, String statusKey, Word word, boolean from);
}
