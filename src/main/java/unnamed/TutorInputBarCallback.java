/*
 * Zero-argument callback that routes a TutorInputBar action, chosen by selector, to one of the
 * bar's optional listener fields. Each field is read when invoke runs, not when the callback is
 * built, so a listener set later is still reached, and a null listener turns the action into a
 * no-op. Every branch returns Unit. Selectors 6 and 8 share onContinue, 11 and 12 share onStop,
 * and any value above 12 or below 0 goes to onPrimary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.text.Editable;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class TutorInputBarCallback implements kotlin.jvm.functions.Function0 {
    public final TutorInputBar form;
    public final int selector;

    public TutorInputBarCallback(TutorInputBar tutorInputBar, int i) {
        this.selector = i;
        this.form = tutorInputBar;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // Branches 0 to 3 and 5 to 12 differ only in which listener they read; selector 4
                // alone inspects the bar's state.
                kotlin.jvm.functions.Function0 callback = this.form.onKeyboard;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 callback = this.form.onCancelListening;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function0 callback = this.form.onFinishListening;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Selectors 3 and 5 share onMic and differ only in the flag passed: true here,
                // false in case 5.
                Function1 micCallback = this.form.onMic;
                if (micCallback != null) {
                    micCallback.invoke(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Selector 4 sends the input field's trimmed text together with the bar's
                // sttVisible flag.
                TutorInputBar bar = this.form;
                EditText editText = bar.inputField;
                Editable text;
                String rawText;
                String textStr;
                // A missing field or missing text gives null, then the empty string, so the send
                // below is skipped.
                if (editText != null && (text = editText.getText()) != null && (rawText = text.toString()) != null) {
                    textStr = StringsKt.trim(rawText).toString();
                } else {
                    textStr = null;
                }
                if (textStr == null) {
                    textStr = "";
                }
                // Nothing is sent while the bar is locked or the text is empty: "  hi " sends
                // "hi", and "   " sends nothing.
                if (!bar.locked && textStr.length() != 0) {
                    Function2 sendCallback = bar.onSend;
                    if (sendCallback != null) {
                        sendCallback.invoke(textStr, bar.sttVisible);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Function1 micCallback = this.form.onMic;
                if (micCallback != null) {
                    micCallback.invoke(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.functions.Function0 callback = this.form.onContinue;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Selector 7 calls onRetryAnswer, a different listener from the onRetry used by
                // selector 10.
                kotlin.jvm.functions.Function0 callback = this.form.onRetryAnswer;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Same listener as selector 6.
                kotlin.jvm.functions.Function0 callback = this.form.onContinue;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.functions.Function0 callback = this.form.onSkipWord;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlin.jvm.functions.Function0 callback = this.form.onRetry;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                kotlin.jvm.functions.Function0 callback = this.form.onStop;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Same listener as selector 11.
                kotlin.jvm.functions.Function0 callback = this.form.onStop;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached by every selector not listed above, negative values included.
                kotlin.jvm.functions.Function0 callback = this.form.onPrimary;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
