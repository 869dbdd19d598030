/*
 * State listener for the paragraph translation screen, with behaviour chosen by kind. Kind 0
 * always shows the error's message in the translation text view. Any other kind shows the message
 * only for network errors. For other errors it restarts the paragraph translation through the
 * cached translator, cancelling any call still in progress.
 */
package unnamed;

import android.widget.TextView;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.StateListener;
import util.ErrorMessages;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;

public final class TransParagraphListener implements StateListener {
    public final int kind;
    public final TransParagraphActivity activity;

    public TransParagraphListener(TransParagraphActivity transParagraphActivity, int kind) {
        this.kind = kind;
        activity = transParagraphActivity;
    }

    @Override
    public final void onStateChanged(AppException result2) {
        switch (this.kind) {
            case 0: {
                TextView textView = this.activity.transText;
                // The text view may be null; then the message is not shown.
                if (textView != null) {
                    textView.setText(ErrorMessages.getErrorMessage(result2));
                }
                return;
            }
            default: {
                TransParagraphActivity transParagraphActivity = this.activity;
                if (!(result2 instanceof NetworkException)) {
                    // The startup time is recorded only while it is still zero, so only the first
                    // such error sets it.
                    if (App.startupTimeMs == 0L) {
                        App.startupTimeMs = System.currentTimeMillis();
                    }
                    retrofit2.Call cacheTask = transParagraphActivity.cacheTask;
                    // The running call is cancelled before the new one is stored, so only the
                    // newest translation call is kept on the activity.
                    if (cacheTask != null) {
                        cacheTask.cancel();
                    }
                    transParagraphActivity.cacheTask = transParagraphActivity.cachedTranslator.translateParagraph(transParagraphActivity.text, false);
                } else {
                    TextView textView = transParagraphActivity.transText;
                    if (textView != null) {
                        textView.setText(ErrorMessages.getErrorMessage(result2));
                    }
                }
                return;
            }
        }
    }
}
