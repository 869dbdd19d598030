/*
 * Reacts to an AppException reported for a LearnedWordsFragment by showing the error text in its
 * translation box or by re-running the paragraph translation, reading and writing the fragment's
 * fields directly.
 */
package unnamed;

import app.error.AppException;
import app.error.NetworkException;
import app.presenter.StateListener;
import util.ErrorMessages;

import android.view.View;

import com.evvotec.englisheveryday.App;

/**
 * Kind 0 always shows the status text. Any other kind shows it only for NetworkException and
 * otherwise restarts the translation load.
 */
public final class StatusCallback implements StateListener
{

	public final int kind;
	public final LearnedWordsFragment owner;

	public StatusCallback(LearnedWordsFragment owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	// Handle Status update
	@Override
	public final void onStateChanged(AppException status) {
		switch (kind) {
			case 0: {
				LearnedWordsFragment owner = this.owner;
				// A null translation box means nothing is shown and the error is dropped.
				if (owner.translationBox != null) {
					owner.translationBox.setVisibility(View.VISIBLE);
					owner.translationView.setText(ErrorMessages.getErrorMessage(status));
				}
				return;
			}
			default: {
				LearnedWordsFragment owner = this.owner;
				if (!(status instanceof NetworkException)) {
					// Sets the startup time only while it is still 0, so the first recorded time
					// is kept.
					if (App.startupTimeMs == 0)
						App.startupTimeMs = System.currentTimeMillis();
					// Cancels any earlier load before starting a new one, so
					// pendingTranslationLoad always refers to the latest request.
					if (owner.pendingTranslationLoad != null) {
						owner.pendingTranslationLoad.cancel();
					}
					owner.pendingTranslationLoad = owner.translationLoader.translateParagraph(owner.translation, false);
				} else if (owner.translationBox != null) {
					owner.translationBox.setVisibility(View.VISIBLE);
					owner.translationView.setText(ErrorMessages.getErrorMessage(status));
				}
				return;
			}
		}
	}
}
