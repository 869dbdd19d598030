/*
 * Reacts to an error reported for a VocabularyListFragment. Each instance holds one fragment and
 * one mode. Depending on the mode, it works on the fragment's waiting dialog, its translationBox
 * and translationView, or its vocabLoader and cachedRequest. The cachedRequest field holds the
 * single load in flight, and a new load replaces and cancels it.
 */
package unnamed;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.StateListener;
import util.ErrorMessages;

import app.resources2.ToastUtils;

import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

/**
 * The mode picks the handler. 0 dismisses the waiting dialog and shows a failure toast. 1 shows
 * the formatted value. Any other mode reloads, unless the value is a NetworkException.
 */
public final class DownloadResultListener implements StateListener {

    /**
     * Values 0 and 1 have their own cases, and every other value takes the reload path.
     */
    public final int mode;
    public final VocabularyListFragment fragment;

    public DownloadResultListener(VocabularyListFragment vlf, int i) {
        this.mode = i;
        this.fragment = vlf;
    }

    @Override
    public final void onStateChanged(AppException value) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores the value and reports a generic download failure.
                ActivityUtils.dismissWaitingDialog();
                ToastUtils.makeErrorText(this.fragment.getContext(), R.string.msg_download_fail, 1).show();
                return;
            case 1:
                // When translationBox is null, for example once the views are gone, nothing is
                // shown.
                if (this.fragment.translationBox != null) {
                    this.fragment.translationBox.setVisibility(0);
                    this.fragment.translationView.setText(ErrorMessages.getErrorMessage(value));
                    return;
                }
                return;
            default:
                if (!(value instanceof NetworkException)) {
                    // Zero means not yet recorded, so only the first reload sets the time and
                    // later ones keep it.
                    if (App.startupTimeMs == 0) {
                        App.startupTimeMs = System.currentTimeMillis();
                    }
                    // Cancels the earlier request first, so at most one load stays pending through
                    // this field.
                    if (this.fragment.cachedRequest != null) {
                        this.fragment.cachedRequest.cancel();
                    }
                    // Reloads with the fragment's translationText, passing false as the second
                    // argument.
                    this.fragment.cachedRequest = this.fragment.vocabLoader.load(this.fragment.translationText, false);
                    return;
                } else if (this.fragment.translationBox != null) {
                    this.fragment.translationBox.setVisibility(0);
                    this.fragment.translationView.setText(ErrorMessages.getErrorMessage(value));
                    return;
                } else {
                    return;
                }
        }
    }
}
