package com.evvotec.englisheveryday.features.vocabulary;

/**
 * Runnable that starts the pack download (the reward is granted first) with the captured listener.
 */
public final class EntryRunnable implements java.lang.Runnable {

    public final DownloadClickListener entry;

    public EntryRunnable(DownloadClickListener entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        DownloadClickListener.invokeDownloadPack(entry);
    }

}
