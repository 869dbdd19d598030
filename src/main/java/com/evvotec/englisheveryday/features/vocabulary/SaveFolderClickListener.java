/*
 * Handles the folder dialog's save button: a click reports the addSelveBex feature to AppServices
 * and passes it two callbacks. AddPackCallbackA leads to the upgrade-dialog path, whose
 * EntryRunnableB saves the folder, while AddPackCallbackB saves it directly. Every path ends in
 * VocabFolderFragment2.saveFolder.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.view.View;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class SaveFolderClickListener implements View.OnClickListener {

    final VocabFolderFragment2 fragment;

    SaveFolderClickListener(VocabFolderFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // First callback runs while the feature is locked, the second once it is available
        AppServices.getInstance().onFeatureClick("addSelveBex", null,
                new AddPackCallbackA(this), new AddPackCallbackB(this));
    }

    private void saveFolderDirect() { fragment.saveFolder(); }
    private void addSelveBex() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(
                fragment.getContext(),
                "addSelveBex",
                new EntryRunnableB(this));
    }
    private void saveFolderFallback() { fragment.saveFolder(); }

    /**
     * These static bridges let the package-level callback classes reach the private methods.
     */
    public static void saveFolderCallbackAction(SaveFolderClickListener listener) {
        listener.saveFolderDirect();
    }
    public static void addSelveBexAction(SaveFolderClickListener listener) {
        listener.addSelveBex();
    }
    public static void saveFolderAction(SaveFolderClickListener listener) {
        listener.saveFolderFallback();
    }
}
