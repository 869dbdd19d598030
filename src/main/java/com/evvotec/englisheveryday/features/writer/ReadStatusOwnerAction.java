/*
 * VoidAction that captures a TranslateClusterRunnable and a string and, when invoked, calls the
 * static TranslateClusterRunnable.translateCluster with both.
 */
package com.evvotec.englisheveryday.features.writer;

import app.feature.VoidAction;

public final class ReadStatusOwnerAction implements VoidAction {
    public final TranslateClusterRunnable owner;
    public final String text;

    public ReadStatusOwnerAction(TranslateClusterRunnable owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void invoke() {
        TranslateClusterRunnable.translateCluster(owner, text);
    }
}
