/*
 * Handles the choices of the tutor shadowing entry popup, selected by kind. Kind 0 logs "continue"
 * and resumes the view model's session from hold. Any other kind logs "exit" and resets the
 * session to idle. Both paths set state.value to true first, so the flag is raised even when no
 * session exists.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

public final class ShadowingEntryAction2 implements kotlin.jvm.functions.Function0 {
    public final BooleanHolder state;
    public final String source;
    public final TutorShadowingActivity activity;
    public final int kind;

    public ShadowingEntryAction2(BooleanHolder booleanHolder, String str, TutorShadowingActivity tutorShadowingActivity, int kind) {
        this.kind = kind;
        this.state = booleanHolder;
        this.source = str;
        this.activity = tutorShadowingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int screenId = TutorShadowingActivity.SCREEN_ID;
                this.state.value = true;
                DispatchingFunction3 logger = TutorEventLogger.logger;
                TutorEventLogger.logSystemPopupClick(this.source, "tutor_shadowing_entry", "continue");
                TutorShadowingViewModel viewModel = this.activity.getViewModel();
                TutorShadowingSession tutorShadowingSession = viewModel.session;
                // A null session leaves only the flag change and the log click.
                if (tutorShadowingSession != null) {
                    tutorShadowingSession.resumeFromHold();
                }
                break;
            // Any kind other than 0 takes the exit path, so kind 1 and kind 7 behave the same.
            default:
                int screenId2 = TutorShadowingActivity.SCREEN_ID;
                this.state.value = true;
                DispatchingFunction3 logger2 = TutorEventLogger.logger;
                TutorEventLogger.logSystemPopupClick(this.source, "tutor_shadowing_entry", "exit");
                TutorShadowingViewModel viewModel2 = this.activity.getViewModel();
                TutorShadowingSession tutorShadowingSession2 = viewModel2.session;
                if (tutorShadowingSession2 != null) {
                    TutorShadowingSession.resetToIdle$default(tutorShadowingSession2, 3);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
