/*
 * VoidAction that captures a TranslateClusterRunnable and a string and, when invoked, passes both
 * to the static TranslateClusterRunnable.showClusterText.
 */
package com.evvotec.englisheveryday.features.writer;

import app.feature.VoidAction;

public final class ReadStatusOwnerAction2 implements VoidAction {
    public final TranslateClusterRunnable owner;
    public final String text;

    public ReadStatusOwnerAction2(TranslateClusterRunnable owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void invoke() {
        TranslateClusterRunnable.showClusterText(owner, text);
    }
}
