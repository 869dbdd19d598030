/*
 * VoidAction that holds a listener and a word and, when invoked, passes both to
 * WordListActionListener.runOpenHistory; it keeps no other state.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

import app.feature.VoidAction;

public final class WordActionInvoker implements VoidAction {

    public final Word word;
    public final WordListActionListener owner;

    public WordActionInvoker(WordListActionListener owner, Word word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void invoke() {

        WordListActionListener.runOpenHistory(owner, word);
    }
}
