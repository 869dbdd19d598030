/*
 * Decides what a tap on the pack download button does. A logged-out user gets a toast and the
 * login screen; for a logged-in user, when folderName is set and fragment.o1() is false, the click
 * is handed to AppServices under the feature key "downloadSelveBex" with two actions, one leading
 * to the upgrade dialog and one to a plain download. The static invoke methods let those action
 * classes reach the private steps.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import app.analytics.AccountUtils;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import ui.ToastHelper;

class VocabDownloadClickListener implements View.OnClickListener {
    final VocabFolderFragment3 fragment;

    VocabDownloadClickListener(VocabFolderFragment3 fragment) {
        this.fragment = fragment;
    }

    public static void invokeGrantAndDownload(VocabDownloadClickListener listener) {
        listener.grantAndDownload();
    }

    public static void invokeReload(VocabDownloadClickListener listener) {
        listener.reload();
    }

    public static void invokeShowUpgrade(VocabDownloadClickListener listener) {
        listener.showUpgrade();
    }

    @Override
    public void onClick(View view) {
        if (AccountUtils.isLoggedIn()) {
            // A null folder or a true o1() ends the click with no feedback.
            if (fragment.folderName == null || fragment.o1()) {
                return;
            }
            AppServices.getInstance().onFeatureClick("downloadSelveBex",
                    fragment.folderName, new VocabDownloadCompleteAction(this), new VocabDownloadRetryAction(this));
        } else {
            ToastHelper.makeToast(App.getInstance(), R.string.login_to_use_this, Toast.LENGTH_LONG, true).show();
            Intent intent = new Intent(fragment.getActivity(), LoginActivityNew.class);
            fragment.startActivity(intent);
        }
    }

    private void grantAndDownload() {
        // The reward is granted under the same feature key before the download starts.
        AppServices.getInstance().grantRewardForAd("downloadSelveBex");
        fragment.downloadSelveBex();
    }

    private void reload() {
        fragment.downloadSelveBex();
    }

    private void showUpgrade() {
        // grantAndDownload is handed to the helper as the action it may run, so a download from
        // this path also grants the reward.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragment.getContext(), "downloadSelveBex", this::grantAndDownload);
    }
}
