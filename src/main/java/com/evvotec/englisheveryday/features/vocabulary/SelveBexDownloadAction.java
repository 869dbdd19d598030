/*
 * Adapts AddPackClickListener's static runPackDownload into a VoidAction, so the pack download can
 * be passed wherever a no-argument callback is expected.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class SelveBexDownloadAction implements VoidAction {
    public final AddPackClickListener listener;

    public SelveBexDownloadAction(AddPackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        AddPackClickListener.runPackDownload(this.listener);
    }
}
