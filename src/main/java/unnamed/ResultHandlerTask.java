/*
 * Shows an AppException's message, as produced by ErrorMessages, inside a
 * NewsDetailWebviewActivity; the mode fixed at construction picks where it appears, and the
 * activity reference is held for the task's lifetime.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;
import app.error.AppException;
import app.presenter.StateListener;
import util.ErrorMessages;

import app.resources2.ToastUtils;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class ResultHandlerTask implements StateListener {
    public final int mode;
    public final NewsDetailWebviewActivity activity;

    public ResultHandlerTask(NewsDetailWebviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(AppException flaggedBase) {
        // Mode 0 writes the message into the translation panel; every other mode shows it as a
        // long toast instead.
        switch (this.mode) {
            case 0:
                String translatedText = ErrorMessages.getErrorMessage(flaggedBase);
                NewsDetailWebviewActivity newsDetailWebviewActivity = this.activity;
                // The box is made visible first so the message shows even when the panel was
                // hidden.
                newsDetailWebviewActivity.translationBox.setVisibility(View.VISIBLE);
                newsDetailWebviewActivity.translationView.setText(translatedText);
                break;
            default:
                String message = ErrorMessages.getErrorMessage(flaggedBase);
                NewsDetailWebviewActivity context = this.activity;
                ToastUtils.makeText(context, message, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
