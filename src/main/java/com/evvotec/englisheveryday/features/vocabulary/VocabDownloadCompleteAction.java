/*
 * Wraps a VocabDownloadClickListener as a VoidAction whose invoke leads to the upgrade dialog
 * through invokeShowUpgrade, not to a direct download.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class VocabDownloadCompleteAction implements VoidAction {
    public final VocabDownloadClickListener listener;

    public VocabDownloadCompleteAction(VocabDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        VocabDownloadClickListener.invokeShowUpgrade(this.listener);
    }
}
