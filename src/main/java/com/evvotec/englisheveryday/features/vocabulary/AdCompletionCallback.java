/*
 * Wraps a DownloadClickListener as a VoidAction; invoke runs that listener's downloadAfterAd path,
 * which goes through UpgradeProHelper.showUpgradeDialogIfLocked.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class AdCompletionCallback implements VoidAction {
    public final DownloadClickListener entry;
    public AdCompletionCallback(DownloadClickListener entry) { this.entry = entry; }
    @Override
    public final void invoke() {
        DownloadClickListener.invokeDownloadAfterAd(entry);
    }
}
