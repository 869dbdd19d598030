/*
 * Runnable that keeps a listener and a word, and when run passes both to
 * WordListActionListener.runOpenHistoryWithStats.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

public final class WordTaskRunnable implements Runnable {

    public final Word word;
    public final WordListActionListener owner;

    public WordTaskRunnable(WordListActionListener owner, Word word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void run() {

        WordListActionListener.runOpenHistoryWithStats(owner, word);
    }
}
