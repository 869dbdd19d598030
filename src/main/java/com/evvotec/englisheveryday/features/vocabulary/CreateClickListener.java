/*
 * Handles the create button of a CreateVocabFolderFragment by reading the pack name and handing
 * two name-bound callbacks to AppServices.onFeatureClick. AddPackRunnable reaches
 * addSelveBexRemote, which passes a WordDeleteRunnable for the same name to
 * UpgradeProHelper.showUpgradeDialogIfLocked. The static methods let those helper classes reach
 * the private steps with a handler and a name.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.text.TextUtils;
import android.view.View;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;

/**
 * Create button handler: an empty name does nothing; otherwise FeatureLockManager picks which
 * action runs for the "addSelveBex" feature.
 */
class CreateClickListener implements View.OnClickListener {
    final CreateVocabFolderFragment owner;

    CreateClickListener(CreateVocabFolderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Trimming means a name of only spaces counts as empty, and surrounding spaces never reach
        // the callbacks.
        final String folderName = CreateVocabFolderFragment.getFolderNameInput(owner).getText().toString().trim();
        if (TextUtils.isEmpty(folderName)) return;
        AppServices.getInstance().onFeatureClick(
                "addSelveBex",
                null,
                new AddPackRunnable(this, folderName),
                new WordActionInvoker2(this, folderName));
    }

    private void addSelveBexRemote(String folderName) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(owner.getContext(),
                "addSelveBex",
                new WordDeleteRunnable(this, folderName));
    }

    private void importText(String folderName) {
        CreateVocabFolderFragment.requestImportPreview(owner, folderName);
    }

    /**
     * Same effect as importText: both open the import preview through the owner's static bridge.
     */
    private void importTextAgain(String folderName) {
        CreateVocabFolderFragment.requestImportPreview(owner, folderName);
    }

    /**
     * AddPackRunnable calls this to reach the private addSelveBexRemote for its stored name.
     */
    static void addPackStatic(CreateClickListener handler, String packName) {
        handler.addSelveBexRemote(packName);
    }

    static void importNamesStatic(CreateClickListener handler, String packName) {
        handler.importText(packName);
    }

    static void importWordsStatic(CreateClickListener handler, String packName) {
        handler.importTextAgain(packName);
    }
}
