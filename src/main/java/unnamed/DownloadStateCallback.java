/*
 * Reacts to an error state reported for a VocabularyFolderFragment, with the behaviour chosen by
 * the type fixed at construction. Type 0 shows the error message in the fragment's translation
 * box. Type 1 does the same only for a NetworkException, and for any other state it restarts the
 * cached translation load for the folder. Every other type hides the progress indicator, then
 * shows either the download failure toast or the upgrade dialog.
 */
package unnamed;

import app.error.AppException;
import app.error.ApiException2;
import app.error.NetworkException;
import app.presenter.StateListener;
import app.feature.UpgradeProHelper;
import util.ErrorMessages;

import app.resources2.ToastUtils;

import android.content.Context;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import android.widget.Toast;

public final class DownloadStateCallback implements StateListener {
    public final int type;
    public final VocabularyFolderFragment owner;

    public DownloadStateCallback(VocabularyFolderFragment vocabularyFolderFragment, int type) {
        this.type = type;
        this.owner = vocabularyFolderFragment;
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        VocabularyFolderFragment vocabularyFolderFragment = this.owner;
        switch (this.type) {
            case 0: {
                View view = vocabularyFolderFragment.translationBox;
                // translationBox may be null; the message is then dropped and translationText is
                // never touched.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    vocabularyFolderFragment.translationText.setText(ErrorMessages.getErrorMessage(flaggedBase));
                }
                return;
            }
            case 1:
                if (flaggedBase instanceof NetworkException) {
                    View view = vocabularyFolderFragment.translationBox;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        vocabularyFolderFragment.translationText.setText(ErrorMessages.getErrorMessage(flaggedBase));
                        return;
                    }
                    return;
                }
                // Recorded only once, on the first non-NetworkException state.
                if (App.startupTimeMs == 0) {
                    App.startupTimeMs = System.currentTimeMillis();
                }
                // Any pending cached load is cancelled before the new task replaces it, so an
                // older task cannot keep running after its reference is overwritten.
                if (vocabularyFolderFragment.cachedLoadTask != null) {
                    vocabularyFolderFragment.cachedLoadTask.cancel();
                }
                vocabularyFolderFragment.cachedLoadTask = vocabularyFolderFragment.cachedLoader.translate(vocabularyFolderFragment.folderKey, false);
                return;
            default:
                vocabularyFolderFragment.hideProgress();
                // Only an ApiException2 with code 44 opens the upgrade dialog. Every other state
                // shows the failure toast.
                if (!(flaggedBase instanceof ApiException2) || ((ApiException2) flaggedBase).getCode() != 44) {
                    ToastUtils.makeText(vocabularyFolderFragment.getContext(), R.string.msg_download_fail, Toast.LENGTH_LONG).show();
                    return;
                }
                // getContext may return null here, and the dialog is then skipped. The toast path
                // above passes the context without this check.
                Context context = vocabularyFolderFragment.getContext();
                if (context != null) {
                    // An empty callback is passed, so nothing follows the dialog from this class.
                    UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, "downloadSelveBex", () -> { });
                }
                return;
        }
    }
}
