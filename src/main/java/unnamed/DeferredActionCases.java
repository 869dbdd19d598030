package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

/** Kinds 0, 4, 6 of {@link DeferredAction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DeferredActionCases {
    // from DeferredAction, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 0:
                BooleanHolder booleanHolder = (BooleanHolder) this.first;
                ScreenEvent screenEvent = (ScreenEvent) this.second;
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity) this.third;
                AudioPopup audioPopup = (AudioPopup) this.fourth;
                int freeTalkCode = FreeTalkActivity.defaultCode;
                // The dismiss is logged only when the holder is false, and before the session is
                // told about the error.
                if (!booleanHolder.value) {
                    EventTracker tracker = TutorEventLogger.tracker;
                    TutorEventLogger.logPopupDismiss(screenEvent, "tutor_freetalk_entry", ExerciseType.FREETALK);
                }
                // The field is cleared only if it still points at this popup, so a dialog opened
                // since then is kept.
                if (freeTalkActivity.currentDialog == audioPopup) {
                    freeTalkActivity.currentDialog = null;
                }
                // The holder is read again here, so the session error path runs under the same
                // condition as the logging.
                if (!booleanHolder.value) {
                    FreetalkSession freetalkSession = freeTalkActivity.getViewModel().session;
                    if (freetalkSession != null) {
                        freetalkSession.handleSpeakError(screenEvent);
                        break;
                    }
                }
                break;
            case 4:
                return LegacyShowUseCase.e((Listeners) this.first, (String) this.second, (ShowStatus) this.third, (LegacyShowUseCase) this.fourth);
            case 6:
                TutorShadowingSession tutorShadowingSession2 = (TutorShadowingSession) this.first;
                String latestKey = (String) this.second;
                ShadowingItem entry = (ShadowingItem) this.third;
                ValueHolder6 clip = (ValueHolder6) this.fourth;
                // The item is appended only while the session is still in ENTRY and its pending
                // key matches the one captured for this result. Results from an older request are
                // dropped.
                if (tutorShadowingSession2.state == SessionPhase2.ENTRY && Intrinsics.areEqual(tutorShadowingSession2.pendingSessionKey, latestKey)) {
                    tutorShadowingSession2.appendItem(entry);
                    AudioClip audioClip = (AudioClip) clip.value;
                    // Playback is optional. An empty clip holder still appends the item.
                    if (audioClip != null) {
                        tutorShadowingSession2.playClip(audioClip, null);
                        break;
                    }
                }
                break;
        }
    }
}
