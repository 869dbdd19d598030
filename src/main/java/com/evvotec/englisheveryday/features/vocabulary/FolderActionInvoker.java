/*
 * Wraps a WordCardFragment.SearchOptionClickListener as a VoidAction. Each invoke passes the held
 * listener to the static callOpenHistory.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class FolderActionInvoker implements VoidAction {

    /**
     * The listener is set once in the constructor and passed unchanged on every invoke.
     */
    public final WordCardFragment.SearchOptionClickListener folder;

    public FolderActionInvoker(WordCardFragment.SearchOptionClickListener folder) {
        this.folder = folder;
    }

    @Override
    public final void invoke() {
        WordCardFragment.SearchOptionClickListener.callOpenHistory(folder);
    }
}
