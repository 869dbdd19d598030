package com.evvotec.englisheveryday.features.vocabulary;

/**
 * Runnable that forwards to downloadSelveBex with the captured listener.
 */
public final class EntryRunnable implements java.lang.Runnable {

    public final VocabFolderFragment.DownloadClickListener entry;

    public EntryRunnable(VocabFolderFragment.DownloadClickListener entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        VocabFolderFragment.DownloadClickListener.downloadSelveBex(entry);
    }

}
