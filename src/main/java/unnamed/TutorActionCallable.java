package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

import java.util.HashMap;

/**
 * One class serves several lazily invoked actions of the tutor screen, chosen by actionId.
 */
public final class TutorActionCallable implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final TutorActivity activity;

    public TutorActionCallable(TutorActivity tutorActivity, int actionId) {
        this.actionId = actionId;
        this.activity = tutorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Kinds 0, 3, 4, 5, 6, 9, 10 and the default (the plus button's glow): no caller builds them and they name classes or
            // members that no file of the tree declares; moved to TutorActionCallableCases.
            case 1:
                int i = TutorActivity.NO_FLAGS;
                TutorSession tutorSession = this.activity.getViewModel().currentRequest;
                // With no session, action 1 returns null.
                if (tutorSession != null) {
                    return tutorSession.currentLanguage();
                }
                return null;
            case 2:
                int i2 = TutorActivity.NO_FLAGS;
                return this.activity.getViewModel().currentRequest;
            case 7:
                int i6 = TutorActivity.NO_FLAGS;
                TutorActivity tutorActivity4 = this.activity;
                // The toast shows even without a session. In that case the quota event is skipped
                // and null is returned instead of kotlin.Unit.
                Toast.makeText(tutorActivity4, tutorActivity4.toastText(ToastKind.T4_AD_NOT_COMPLETED), Toast.LENGTH_SHORT).show();
                TutorSession tutorSession3 = this.activity.getViewModel().currentRequest;
                if (tutorSession3 != null) {
                    tutorSession3.handleQuotaEvent(ScreenEvent.P4_ASK_QUOTA_WITH_AD);
                    return kotlin.Unit.INSTANCE;
                }
                return null;
            case 8:
                int i7 = TutorActivity.NO_FLAGS;
                return new TutorTextFactory(this.activity);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
