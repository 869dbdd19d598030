package com.evvotec.englisheveryday.features.website;

import app.feature.VoidAction;

/**
 * Wraps a ReaderClusterTask and a string as a VoidAction. invoke passes both to the static
 * ReaderClusterTask.onAsyncLoadFinished, so code that takes only a no-argument action can deliver
 * them. Both fields are final and set once.
 */
public final class TranslateBrowserFourthCallback implements VoidAction {
    public final TranslateBrowserActivity.ReaderCluster.ReaderClusterTask task;
    public final String text;

    public TranslateBrowserFourthCallback(TranslateBrowserActivity.ReaderCluster.ReaderClusterTask readerClusterTask, String str) {
        this.task = readerClusterTask;
        this.text = str;
    }

    @Override
    public final void invoke() {
        TranslateBrowserActivity.ReaderCluster.ReaderClusterTask.onAsyncLoadFinished(this.task, this.text);
    }
}
