/*
 * Wraps a DownloadClickListener as a VoidAction; invoke runs that listener's downloadWithoutCheck
 * path, which shows loading and fetches the folder directly.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class DownloadFallbackCallback implements VoidAction {
    public final DownloadClickListener entry;
    public DownloadFallbackCallback(DownloadClickListener entry) { this.entry = entry; }
    @Override
    public final void invoke() {
        DownloadClickListener.invokeFallbackDownload(entry);
    }
}
