/*
 * Captures a SearchPhraseRunnable and a phrase as a VoidAction; invoke passes both to the static
 * SearchPhraseRunnable.showLookupResult, so the call can run later.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.feature.VoidAction;

public final class NewsDetailWebviewCopyAction implements VoidAction {

    public final SearchPhraseRunnable searchPhraseRunnable;

    public final String phrase;

    public NewsDetailWebviewCopyAction(SearchPhraseRunnable searchPhraseRunnable, String str) {
        this.searchPhraseRunnable = searchPhraseRunnable;
        this.phrase = str;
    }

    @Override
    public final void invoke() {
        SearchPhraseRunnable.showLookupResult(this.searchPhraseRunnable, this.phrase);
    }
}
