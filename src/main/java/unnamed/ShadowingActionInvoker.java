/*
 * Zero-argument callback for the shadowing sheet, picked by kind. Every kind first resets the
 * session's nudge timer and then acts on the session, read again from the activity's view model.
 * Kind 0 toggles whether a translation is shown, kind 1 continues after feedback, and any other
 * kind moves to the next feedback. Each does nothing when the session is null and always returns
 * Unit.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.LinkedHashMap;

public final class ShadowingActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ShadowingSheetView owner;

    public ShadowingActionInvoker(ShadowingSheetView shadowingSheetView, int kind) {
        this.kind = kind;
        this.owner = shadowingSheetView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TutorShadowingActivity tutorShadowingActivity = this.owner.activity;
                TutorShadowingSession tutorShadowingSession = tutorShadowingActivity.getViewModel().state;
                // The timer is reset before any other change, so each tap counts as activity even
                // when no line can be toggled.
                if (tutorShadowingSession != null) {
                    tutorShadowingSession.resetNudgeTimer();
                }
                TutorShadowingSession tutorShadowingSession2 = tutorShadowingActivity.getViewModel().state;
                if (tutorShadowingSession2 != null) {
                    LinkedHashMap map = tutorShadowingSession2.guideLines;
                    TutorLineBlock tutorLineBlock = tutorShadowingSession2.nudgeLine;
                    // A pending nudge line takes priority: when one exists, only its translation
                    // toggles. If that line has no translation, nothing changes, not even in the
                    // guide lines.
                    if (tutorLineBlock != null) {
                        if (tutorLineBlock.translation != null) {
                            // The line is replaced by a copy with translationVisible flipped
                            // rather than changed in place, and CHANGED is published so observers
                            // redraw.
                            tutorShadowingSession2.nudgeLine = TutorLineBlock.copy(tutorLineBlock, null, !tutorLineBlock.translationVisible, 111);
                            tutorShadowingSession2.publishEvent(LoadState2.CHANGED);
                        }
                    } else {
                        SessionStateBox sessionStateBox = tutorShadowingSession2.sessionState;
                        PracticeState practiceState = sessionStateBox != null ? (PracticeState) sessionStateBox.current : null;
                        // With no session state or no current practice state, the index is -1,
                        // which selects the TURN slot below.
                        int stateIndex = practiceState == null ? -1 : TutorSwitchMaps.stateOrdinalMap[practiceState.ordinal()];
                        // Index 6 selects RESULT. Index 2 selects TURN when the last speaker was
                        // TURN_LEAD or TURN_MODEL, and MODEL otherwise. Every other index, -1
                        // included, selects TURN.
                        GuideSlot guideSlot = stateIndex != 2 ? stateIndex != 6 ? GuideSlot.TURN : GuideSlot.RESULT : (tutorShadowingSession2.lastSpeaker == SpeakerRole.TURN_LEAD || tutorShadowingSession2.lastSpeaker == SpeakerRole.TURN_MODEL) ? GuideSlot.TURN : GuideSlot.MODEL;
                        TutorLineBlock tutorLineBlock2 = (TutorLineBlock) map.get(guideSlot);
                        if (tutorLineBlock2 != null) {
                            // A guide line without a translation is treated like a missing one, so
                            // the map and observers are left alone.
                            if (tutorLineBlock2.translation == null) {
                                tutorLineBlock2 = null;
                            }
                            if (tutorLineBlock2 != null) {
                                map.put(guideSlot, TutorLineBlock.copy(tutorLineBlock2, null, !tutorLineBlock2.translationVisible, 111));
                                tutorShadowingSession2.publishEvent(LoadState2.CHANGED);
                            }
                        }
                    }
                }
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 1:
                TutorShadowingActivity tutorShadowingActivity2 = this.owner.activity;
                TutorShadowingSession tutorShadowingSession3 = tutorShadowingActivity2.getViewModel().state;
                if (tutorShadowingSession3 != null) {
                    tutorShadowingSession3.resetNudgeTimer();
                }
                TutorShadowingSession tutorShadowingSession4 = tutorShadowingActivity2.getViewModel().state;
                if (tutorShadowingSession4 != null) {
                    tutorShadowingSession4.continueAfterFeedback();
                }
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                return unitValue2;
            default:
                TutorShadowingActivity tutorShadowingActivity3 = this.owner.activity;
                TutorShadowingSession tutorShadowingSession5 = tutorShadowingActivity3.getViewModel().state;
                if (tutorShadowingSession5 != null) {
                    tutorShadowingSession5.resetNudgeTimer();
                }
                TutorShadowingSession tutorShadowingSession6 = tutorShadowingActivity3.getViewModel().state;
                if (tutorShadowingSession6 != null) {
                    tutorShadowingSession6.onFeedbackNext();
                }
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                return unitValue3;
        }
    }
}
