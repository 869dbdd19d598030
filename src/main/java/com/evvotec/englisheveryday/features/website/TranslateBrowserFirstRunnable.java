package com.evvotec.englisheveryday.features.website;

/**
 * Wraps a TranslateClusterTask and a string as a Runnable. run hands both to the static
 * TranslateClusterTask.onSyncLoaded, so that call can be passed to anything that runs Runnables.
 * Both fields are final and set once.
 */
public final class TranslateBrowserFirstRunnable implements Runnable {
    public final TranslateBrowserActivity.TranslateCluster.TranslateClusterTask task;
    public final String text;

    public TranslateBrowserFirstRunnable(TranslateBrowserActivity.TranslateCluster.TranslateClusterTask translateClusterTask, String str) {
        this.task = translateClusterTask;
        this.text = str;
    }

    @Override
    public final void run() {
        TranslateBrowserActivity.TranslateCluster.TranslateClusterTask.onSyncLoaded(this.task, this.text);
    }
}
