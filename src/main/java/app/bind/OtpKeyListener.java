/*
 * Key listener tied to one position of an OtpInputView. Each key event goes, with the stored view
 * and index, to OtpInputView.handleKeyEvent, and its boolean tells Android whether the event was
 * consumed.
 */
package app.bind;

import android.view.KeyEvent;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;

public final class OtpKeyListener implements View.OnKeyListener {

    public final OtpInputView inputView;

    public final int index;

    public OtpKeyListener(OtpInputView otpInputView, int i) {
        this.inputView = otpInputView;
        this.index = i;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return OtpInputView.handleKeyEvent(this.inputView, this.index, view, i, keyEvent);
    }
}
