package com.evvotec.englisheveryday.features.website;

import app.feature.VoidAction;

/**
 * Wraps a ReaderClusterTask and a string as a VoidAction. invoke passes both to the static
 * ReaderClusterTask.onAsyncLoaded, so code accepting only a no-argument action can deliver them.
 * Both fields are final and set once.
 */
public final class TranslateBrowserThirdCallback implements VoidAction {
    public final TranslateBrowserActivity.ReaderCluster.ReaderClusterTask task;
    public final String text;

    public TranslateBrowserThirdCallback(TranslateBrowserActivity.ReaderCluster.ReaderClusterTask readerClusterTask, String str) {
        this.task = readerClusterTask;
        this.text = str;
    }

    @Override
    public final void invoke() {
        TranslateBrowserActivity.ReaderCluster.ReaderClusterTask.onAsyncLoaded(this.task, this.text);
    }
}
