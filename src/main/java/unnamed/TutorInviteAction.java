/*
 * Handles the two actions on the tutor invite bubble, chosen by kind: 0 for tap, any other value
 * for close. Both read the controller's promptState and do nothing when it is null. Otherwise they
 * branch on whether the prompt is the vocab-practice instance, a TutorPractice or a Mission, log
 * an analytics event with the matching mode name, record the state and hide the bubble. A tap also
 * invokes the controller callback for that prompt.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tap (kind 0) and close handlers for the home tutor invite bubble.
 */
public final class TutorInviteAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final TutorFabController obj;

    public TutorInviteAction(TutorFabController tutorFabController, int i) {
        this.kind = i;
        this.obj = tutorFabController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Stage number logged for Mission prompts; it stays 0 when MissionStore.dailyMissions is
        // null.
        int i2 = 0;
        TutorFabController tutorFabController = this.obj;
        switch (i) {
            case 0:
                AppUtils4 appUtils4 = tutorFabController.promptState;
                if (appUtils4 != null) {
                    // On tap, the state is recorded and the bubble hidden before logging and
                    // before the callback runs.
                    TutorFabController.recordState(appUtils4);
                    tutorFabController.hideBubble(true);
                    // Compared by equals before the instanceof checks, so the vocab-practice
                    // instance is matched first and logged with currentCount() where the other
                    // branches log a tutor id.
                    if (appUtils4.equals(DefaultInstance3.VOCAB_PRACTICE)) {
                        MediaUtils.logHomeInviteTap(tutorFabController.currentCount(), "vocab_practice", tutorFabController.pendingText);
                        tutorFabController.onVocabPracticeClick.invoke();
                    } else if (appUtils4 instanceof TutorPractice) {
                        TutorPractice tutorPractice = (TutorPractice) appUtils4;
                        ExerciseType exerciseType = tutorPractice.mode;
                        int i3 = tutorPractice.tutorId;
                        // The tutor id and the wire form of the exercise type identify the
                        // practice in the logged event.
                        MediaUtils.logHomeInviteTap(i3, exerciseType.getWire(), tutorFabController.pendingText);
                        tutorFabController.onTutorPracticeClick.invoke(exerciseType);
                    } else {
                        if (!(appUtils4 instanceof Mission)) {
                            // A prompt that is none of the three kinds throws, as an exhaustive
                            // Kotlin when would.
                            throw new NoWhenBranchMatchedException();
                        }
                        Mission mission = (Mission) appUtils4;
                        MissionItem missionItem = mission.item;
                        String strAnalyticsName = TutorFabController.analyticsName(missionItem);
                        String str = tutorFabController.pendingText;
                        MissionToday missionToday = MissionStore.dailyMissions;
                        if (missionToday != null) {
                            i2 = missionToday.getStage();
                        }
                        Intrinsics.checkNotNullParameter(strAnalyticsName, "mode");
                        MediaUtils.logStageEvent(i2, "home_invite_tap", strAnalyticsName, str);
                        tutorFabController.onMissionClick.invoke(missionItem);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 takes this close branch, which logs but invokes no callback.
            default:
                AppUtils4 appUtils42 = tutorFabController.promptState;
                if (appUtils42 != null) {
                    if (appUtils42.equals(DefaultInstance3.VOCAB_PRACTICE)) {
                        MediaUtils.logHomeInviteClose(tutorFabController.currentCount(), "vocab_practice", tutorFabController.pendingText);
                    } else if (appUtils42 instanceof TutorPractice) {
                        TutorPractice tutorPractice2 = (TutorPractice) appUtils42;
                        int i4 = tutorPractice2.tutorId;
                        ExerciseType exerciseType2 = tutorPractice2.mode;
                        MediaUtils.logHomeInviteClose(i4, exerciseType2.getWire(), tutorFabController.pendingText);
                    } else {
                        if (!(appUtils42 instanceof Mission)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String strAnalyticsName2 = TutorFabController.analyticsName(((Mission) appUtils42).item);
                        String str3 = tutorFabController.pendingText;
                        MissionToday missionToday2 = MissionStore.dailyMissions;
                        if (missionToday2 != null) {
                            i2 = missionToday2.getStage();
                        }
                        Intrinsics.checkNotNullParameter(strAnalyticsName2, "mode");
                        MediaUtils.logStageEvent(i2, "home_invite_close", strAnalyticsName2, str3);
                    }
                    // On close, recording and hiding come after logging, the reverse of the tap
                    // order.
                    TutorFabController.recordState(appUtils42);
                    tutorFabController.hideBubble(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
