/*
 * Callbacks for actions on a single Word, each receiving that word, plus one callback that
 * receives only the text of a saved note.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

public interface WordActionListener {

    void onWordDeleted(Word word);

    void onWordMarked(Word word);

    void onWordReviewed(Word word);

    void onWordEdited(Word word);

    void onWordSpoken(Word word);

    void onWordShared(Word word);

    void onNoteSaved(String note);

    void onWordFavorited(Word word);

    void onWordPlayed(Word word);
}
