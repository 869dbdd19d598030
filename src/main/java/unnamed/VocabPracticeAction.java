/*
 * Runs one of two actions for the vocabulary practice screen, chosen by the constructor. Arguments
 * given as holder then activity build kind 0; activity then holder build kind 1. Kind 0 sets the
 * shared flag, sets pendingLogin and opens the login screen. Kind 1 clears the session's pending
 * callback and, unless the flag is set, moves a session that has a pending retry to the error
 * recovery state. Both read the same BooleanHolder, so once kind 0 has run, kind 1 no longer
 * changes the state.
 */
package unnamed;

import android.content.Intent;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VocabPracticeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BooleanHolder booleanHolder;
    public final VocabPracticeActivity activity;

    public VocabPracticeAction(BooleanHolder booleanHolder, VocabPracticeActivity vocabPracticeActivity) {
        this.kind = 0;
        this.booleanHolder = booleanHolder;
        this.activity = vocabPracticeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BooleanHolder booleanHolder = this.booleanHolder;
        VocabPracticeActivity vocabPracticeActivity = this.activity;
        switch (i) {
            case 0:
                boolean z = VocabPracticeActivity.isActive();
                booleanHolder.value = true;
                vocabPracticeActivity.pendingLogin = true;
                // Starts LoginActivityNew with extra_finish_on_login set to true.
                vocabPracticeActivity.startActivity(new Intent(vocabPracticeActivity, (Class<?>) LoginActivityNew.class).putExtra("extra_finish_on_login", true));
                break;
            default:
                VocabPracticeController vocabPracticeController = vocabPracticeActivity.session;
                // A session that was never assigned throws UninitializedPropertyAccessException
                // naming session.
                if (vocabPracticeController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                vocabPracticeController.pendingCallback = null;
                // With the flag false and a pending retry, the state becomes ERROR_RECOVERY. With
                // the flag true, or no retry, the state is left alone.
                if (!booleanHolder.value && vocabPracticeController.pendingRetry != null) {
                    vocabPracticeController.setState(SimplePracticeState.ERROR_RECOVERY);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public VocabPracticeAction(VocabPracticeActivity vocabPracticeActivity, BooleanHolder booleanHolder) {
        this.kind = 1;
        this.activity = vocabPracticeActivity;
        this.booleanHolder = booleanHolder;
    }
}
