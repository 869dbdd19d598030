/*
 * A stateless Runnable whose run calls the static SearchOptionClickListener.trackNewSearch.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class FolderCleanupRunnable implements Runnable {

    @Override
    public final void run() {
        WordCardFragment.SearchOptionClickListener.trackNewSearch();
    }
}
