/*
 * Handles an error state for a VocabPreviewFragment. It either shows the formatted error in the
 * fragment's noticeView and noticeText, or restarts the fragment's vocabLoader with
 * pendingRequest. When it restarts the load, it replaces cachedRequest so that only one load stays
 * in flight.
 */
package unnamed;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.StateListener;
import util.ErrorMessages;

import android.view.View;

import com.evvotec.englisheveryday.App;

public final class ResultListener4 implements StateListener {

    /**
     * Zero selects the notice-only branch, and every other value selects the reload branch.
     */
    public final int mode;
    public final VocabPreviewFragment fragment;

    public ResultListener4(VocabPreviewFragment vpf, int i) {
        this.mode = i;
        this.fragment = vpf;
    }

    @Override
    public final void onStateChanged(AppException value) {
        // Mode 0 shows the formatted value if noticeView exists. Other modes reload for any value
        // that is not a NetworkException, and show a NetworkException in the notice.
        switch (this.mode) {
            case 0:
                // When noticeView is null, for example once the views are gone, the value is
                // dropped and nothing is shown.
                if (this.fragment.noticeView != null) {
                    this.fragment.noticeView.setVisibility(View.VISIBLE);
                    this.fragment.noticeText.setText(ErrorMessages.getErrorMessage(value));
                    return;
                }
                return;
            default:
                if (!(value instanceof NetworkException)) {
                    // Zero means not recorded, so only the first reload stores the current time.
                    if (App.startupTimeMs == 0) {
                        App.startupTimeMs = System.currentTimeMillis();
                    }
                    // The previous request is cancelled before its replacement is stored.
                    if (this.fragment.cachedRequest != null) {
                        this.fragment.cachedRequest.cancel();
                    }
                    // Reloads with pendingRequest, passing false as the second argument.
                    this.fragment.cachedRequest = this.fragment.vocabLoader.load(this.fragment.pendingRequest, false);
                    return;
                } else if (this.fragment.noticeView != null) {
                    this.fragment.noticeView.setVisibility(View.VISIBLE);
                    this.fragment.noticeText.setText(ErrorMessages.getErrorMessage(value));
                    return;
                } else {
                    return;
                }
        }
    }
}
