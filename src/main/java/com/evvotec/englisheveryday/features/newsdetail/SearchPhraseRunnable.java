/*
 * Runs the word lookup for a searched phrase through the AppServices feature gate. run() passes
 * two action objects to onFeatureClick for the "translateCluster" feature. The static methods
 * forward to private helpers that either translate the word directly or first show the upgrade
 * dialog when the feature is locked. The captured word travels with each path.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class SearchPhraseRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String word;

    SearchPhraseRunnable(NewsDetailJsCallback callback, String word) {
        this.callback = callback;
        this.word = word;
    }

    // Entry points used by the callbacks created in run()
    public static void lookupWord(SearchPhraseRunnable runnable, String word) {
        runnable.lookupWordOnline(word);
    }

    public static void requestTranslation(SearchPhraseRunnable runnable, String word) {
        runnable.requestCachedTranslation(word);
    }

    public static void showLookupResult(SearchPhraseRunnable runnable, String word) {
        runnable.showTranslatedWord(word);
    }

    private void lookupWordOnline(String word) {
        // A reward is granted for the feature before the word is translated.
        AppServices.getInstance().grantRewardForAd("translateCluster");
        NewsDetailWebviewActivity.translateWord(callback.activity, word, "GLOSBE_KEY_sample_1122");
    }

    private void requestCachedTranslation(String word) {
        // NewsDetailWebviewLinkTask carries this runnable and the word, so the lookup can continue
        // after the upgrade check.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(callback.activity, "translateCluster", new NewsDetailWebviewLinkTask(this, word));
    }

    private void showTranslatedWord(String word) {
        NewsDetailWebviewActivity.translateWord(callback.activity, word, "GLOSBE_KEY_sample_1122");
    }

    @Override
    public void run() {
        AppServices feature = AppServices.getInstance();
        // The word is copied to a local and captured by both actions.
        String word = this.word;
        feature.onFeatureClick("translateCluster", null,
                new NewsDetailWebviewLinkAction(this, word),
                new NewsDetailWebviewCopyAction(this, word));
    }
}
