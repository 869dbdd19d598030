/*
 * Runnable whose run only calls VocabFolderFragment4.logSaveWord.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class StartupRunnable implements Runnable {
    @Override
    public final void run() {
        VocabFolderFragment4.logSaveWord();
    }
}
