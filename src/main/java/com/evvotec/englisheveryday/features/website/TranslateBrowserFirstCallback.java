/*
 * Wraps a TranslateClusterTask and a string as a VoidAction. invoke passes both to the static
 * TranslateClusterTask.onAsyncLoaded, so code that accepts only a no-argument action can deliver
 * them. Both fields are final and set in the constructor.
 */
package com.evvotec.englisheveryday.features.website;

import app.feature.VoidAction;

public final class TranslateBrowserFirstCallback implements VoidAction {
    public final TranslateBrowserActivity.TranslateCluster.TranslateClusterTask task;
    public final String text;

    public TranslateBrowserFirstCallback(TranslateBrowserActivity.TranslateCluster.TranslateClusterTask translateClusterTask, String str) {
        this.task = translateClusterTask;
        this.text = str;
    }

    @Override
    public final void invoke() {
        TranslateBrowserActivity.TranslateCluster.TranslateClusterTask.onAsyncLoaded(this.task, this.text);
    }
}
