package com.evvotec.englisheveryday.features.website;

/**
 * Wraps a ReaderClusterTask and a string as a Runnable. run hands both to the static
 * ReaderClusterTask.onSyncLoaded, so that call can be passed to anything that runs Runnables. Both
 * fields are final and set once.
 */
public final class TranslateBrowserSecondRunnable implements Runnable {
    public final TranslateBrowserActivity.ReaderCluster.ReaderClusterTask task;
    public final String text;

    public TranslateBrowserSecondRunnable(TranslateBrowserActivity.ReaderCluster.ReaderClusterTask readerClusterTask, String str) {
        this.task = readerClusterTask;
        this.text = str;
    }

    @Override
    public final void run() {
        TranslateBrowserActivity.ReaderCluster.ReaderClusterTask.onSyncLoaded(this.task, this.text);
    }
}
