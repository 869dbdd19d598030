/*
 * Function that casts its argument to an EditText and returns OtpInputView.readText for it; other
 * argument types fail the cast.
 */
package app.bind;

import android.widget.EditText;

import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;
import kotlin.jvm.functions.Function1;


public final class OtpEditTextMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return OtpInputView.readText((EditText) obj);
    }
}
