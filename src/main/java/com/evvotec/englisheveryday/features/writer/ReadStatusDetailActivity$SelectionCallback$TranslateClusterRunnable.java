/*
 * Runs on the UI thread after a phrase is highlighted and sends it through the app's feature gate
 * for translateCluster, with two actions built from this runnable and the phrase. Three private
 * paths end in the same activity lookup: a direct lookup, a lookup via the upgrade dialog, and a
 * lookup after recording an ad reward. The static bridge methods let other classes in the package
 * reach those private paths.
 */
package com.evvotec.englisheveryday.features.writer;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;
    final String text;

    ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable(ReadStatusDetailActivity$SelectionCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    public static void lookupAfterGrantBridge(ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable runnable, String text) {
        runnable.lookupAfterGrant(text);
    }

    public static void lookupAfterUpgradeBridge(ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable runnable, String text) {
        runnable.lookupAfterUpgrade(text);
    }

    public static void lookupDirectBridge(ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable runnable, String text) {
        runnable.lookupDirect(text);
    }

    @Override
    public void run() {
        // The second argument is null; which of the two actions runs is decided inside
        // AppServices.
        AppServices.getInstance().onFeatureClick("translateCluster", null,
                new ReadStatusOwnerAction(this, text),
                new ReadStatusOwnerAction2(this, text));
    }

    private void lookupDirect(String text) {
        ReadStatusDetailActivity.lookupWordBridge(callback.activity, text, "GLOSBE_KEY_sample_1122");
    }

    private void lookupAfterUpgrade(String text) {
        // Passes the phrase inside a ReadStatusOwnerRunnable so the dialog helper can continue the
        // lookup from its callback.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(callback.activity, "translateCluster",
                new ReadStatusOwnerRunnable(this, text));
    }

    private void lookupAfterGrant(String text) {
        // The reward for translateCluster is recorded before the lookup starts.
        AppServices.getInstance().grantRewardForAd("translateCluster");
        ReadStatusDetailActivity.lookupWordBridge(callback.activity, text, "GLOSBE_KEY_sample_1122");
    }
}
