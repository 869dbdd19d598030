/*
 * Runnable that holds a SearchPhraseRunnable and a phrase and, when run, passes both to the static
 * SearchPhraseRunnable.lookupWord.
 */
package com.evvotec.englisheveryday.features.newsdetail;

public final class NewsDetailWebviewLinkTask implements Runnable {

    public final SearchPhraseRunnable searchPhraseRunnable;

    public final String phrase;

    public NewsDetailWebviewLinkTask(SearchPhraseRunnable searchPhraseRunnable, String str) {
        this.searchPhraseRunnable = searchPhraseRunnable;
        this.phrase = str;
    }

    @Override
    public final void run() {
        SearchPhraseRunnable.lookupWord(this.searchPhraseRunnable, this.phrase);
    }
}
