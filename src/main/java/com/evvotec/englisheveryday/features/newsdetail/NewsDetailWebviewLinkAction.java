/*
 * Captures a SearchPhraseRunnable and a phrase as a VoidAction; invoke hands both to the static
 * SearchPhraseRunnable.requestTranslation at the time it is called.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.feature.VoidAction;

public final class NewsDetailWebviewLinkAction implements VoidAction {

    public final SearchPhraseRunnable searchPhraseRunnable;

    public final String phrase;

    public NewsDetailWebviewLinkAction(SearchPhraseRunnable searchPhraseRunnable, String str) {
        this.searchPhraseRunnable = searchPhraseRunnable;
        this.phrase = str;
    }

    @Override
    public final void invoke() {
        SearchPhraseRunnable.requestTranslation(this.searchPhraseRunnable, this.phrase);
    }
}
