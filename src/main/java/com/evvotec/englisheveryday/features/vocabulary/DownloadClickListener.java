/*
 * Starts downloading the words of the fragment's current folder when its download control is
 * tapped. onClick sends a logged-out user to the login screen and downloads a folder whose
 * isBelongTeacher is true without further checks. Otherwise it passes the feature key
 * "downloadSelveBex" to AppServices.onFeatureClick, with two VoidAction callbacks that call back
 * into this listener through the static helpers. The download itself is a loading dialog plus
 * fetchWord on the fragment's LookupUseCase, and the listeners the fragment put on that loader
 * close the dialog.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;

class DownloadClickListener implements View.OnClickListener {

    final VocabFolderFragment fragment;

    DownloadClickListener(VocabFolderFragment fragment) {
        this.fragment = fragment;
    }

    public static void invokeDownloadPack(DownloadClickListener listener) {
        listener.downloadPack();
    }

    public static void invokeFallbackDownload(DownloadClickListener listener) {
        listener.downloadWithoutCheck();
    }

    public static void invokeDownloadAfterAd(DownloadClickListener listener) {
        listener.downloadAfterAd();
    }

    @Override
    public void onClick(View view) {
        // A logged-out user gets a toast and the login screen; returning here means no download or
        // feature check starts.
        if (!AccountUtils.isLoggedIn()) {
            ToastUtils.showInfoToast(App.getInstance(),
                R.string.select_category_download_not_logged_in,
                Toast.LENGTH_LONG, true).show();
            Intent intent = new Intent(fragment.getActivity(), LoginActivityNew.class);
            fragment.startActivity(intent);
            return;
        }

        // Teacher-owned folders skip the feature check entirely.
        if (VocabFolderFragment.getFolder(fragment) != null && VocabFolderFragment.getFolder(fragment).isBelongTeacher()) {
            downloadWithoutCheck();
            return;
        }

        // When the folder is null the key argument is null; AppServices decides which of the two
        // callbacks runs.
        AppServices.getInstance()
            .onFeatureClick(
                "downloadSelveBex",
                VocabFolderFragment.getFolder(fragment) != null ? VocabFolderFragment.getFolder(fragment).getKey() : null,
                new AdCompletionCallback(this),
                new DownloadFallbackCallback(this)
            );
    }

    private void downloadPack() {
        AppServices.getInstance().grantRewardForAd("downloadSelveBex");
        DialogHelper.showLoading(fragment.getActivity());
        AppUtils.logSubjectName(VocabFolderFragment.getFolder(fragment).getName());
        VocabFolderFragment.getSelveBexLoader(fragment).fetchWord(VocabFolderFragment.getFolder(fragment).getKey());
    }

    private void downloadAfterAd() {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(
            fragment.getContext(),
            "downloadSelveBex",
            new EntryRunnable(this)
        );
    }

    /**
     * Same as downloadPack without the reward call; both dereference the folder, so it must be
     * set.
     */
    private void downloadWithoutCheck() {
        DialogHelper.showLoading(fragment.getActivity());
        AppUtils.logSubjectName(VocabFolderFragment.getFolder(fragment).getName());
        VocabFolderFragment.getSelveBexLoader(fragment).fetchWord(VocabFolderFragment.getFolder(fragment).getKey());
    }
}
