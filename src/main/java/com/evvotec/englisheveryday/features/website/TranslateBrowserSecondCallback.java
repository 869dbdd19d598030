package com.evvotec.englisheveryday.features.website;

import app.feature.VoidAction;

/**
 * Wraps a TranslateClusterTask and a string as a VoidAction. invoke passes both to the static
 * TranslateClusterTask.onAsyncLoadFinished, so code expecting only a no-argument action can
 * deliver them. Both fields are final and set once.
 */
public final class TranslateBrowserSecondCallback implements VoidAction {
    public final TranslateBrowserActivity.TranslateCluster.TranslateClusterTask task;
    public final String text;

    public TranslateBrowserSecondCallback(TranslateBrowserActivity.TranslateCluster.TranslateClusterTask translateClusterTask, String str) {
        this.task = translateClusterTask;
        this.text = str;
    }

    @Override
    public final void invoke() {
        TranslateBrowserActivity.TranslateCluster.TranslateClusterTask.onAsyncLoadFinished(this.task, this.text);
    }
}
