/*
 * VoidAction that, when invoked, has the held VocabDownloadClickListener start the pack download
 * again through invokeReload, with no reward grant.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class VocabDownloadRetryAction implements VoidAction {
    public final VocabDownloadClickListener listener;

    public VocabDownloadRetryAction(VocabDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke() {
        VocabDownloadClickListener.invokeReload(this.listener);
    }
}
