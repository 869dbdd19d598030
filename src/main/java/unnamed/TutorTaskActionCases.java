/*
 * Runs one of two stored actions, picked by the switch value, reading the same five fields
 * (payload, label, host, source, callback) under a different cast in each case. Case 0 passes all
 * five to HandleInvocationsFromAdViewer.v and returns its result. Case 3 closes out a dismissed
 * shadowing popup: it logs the dismissal, drops the activity's reference to the popup and clears
 * the view model's last session. Then, unless the popup was already recorded as complete, it ends
 * or summarises the running session according to the event kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kinds 0, 3 of {@link TutorTaskAction}: no construction in the tree passes them (TutorActivity builds arity 2, MultiActionFunction arity 4, DispatchRunnable17 arity 1; nothing calls the six-argument constructor), and they name classes no file of the tree declares (the ads SDK's HandleInvocationsFromAdViewer/AdObject, BooleanFlag) and members the shadowing screen does not have. Kept as they stood; left out of the build. */
final class TutorTaskActionCases {
    // from TutorTaskAction, public final Object invoke(...)
    public final Object invoke() {
        switch (i) {
            case 0:
                return HandleInvocationsFromAdViewer.v((HandleInvocationsFromAdViewer) payload, (String) label, (String) host, (String) source, (AdObject) callback);
            case 3:
                BooleanFlag endedByMessage = (BooleanFlag) payload;
                ScreenEvent kind = (ScreenEvent) label;
                TutorShadowingActivity activity = (TutorShadowingActivity) host;
                AudioPopup dialog = (AudioPopup) source;
                BooleanFlag recordedAsComplete = (BooleanFlag) callback;
                int shadowingFlag = TutorShadowingActivity.defaultFlag;
                // The dismissal is logged only when the popup was not closed by a message.
                if (!endedByMessage.value) {
                    DispatchingFunction3 entryLogger = TutorEventLogger.logger;
                    TutorEventLogger.logPopupDismiss(kind, "tutor_shadowing_entry", ExerciseType.SHADOWING);
                }
                // The reference is cleared only if it still points at this popup, so a dialog
                // opened since then is kept.
                if (activity.activeDialog == dialog) {
                    activity.activeDialog = null;
                }
                activity.getViewModel().lastSession = null;
                // Nothing more happens when the popup was already recorded as complete or when no
                // session is running.
                if (!recordedAsComplete.value) {
                    TutorShadowingSession tutorShadowingSession = activity.getViewModel().session;
                    if (tutorShadowingSession != null) {
                        Intrinsics.checkNotNullParameter(kind, "kind");
                        int ordinal = kind.ordinal();
                        // Ordinal 3 ends the session for quota. Ordinals 2 and 5 fall through to
                        // the interruption check below. Any other ordinal, say 4, returns at the
                        // ordinal 5 test and leaves the session untouched.
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // The quota state is reset before startSummary is called, so no
                                // pause, attempt or continuation is still pending when it runs.
                                tutorShadowingSession.quotaPaused = false;
                                tutorShadowingSession.quotaReason = null;
                                tutorShadowingSession.recordedAttempt = null;
                                tutorShadowingSession.speakQuotaWarned = false;
                                tutorShadowingSession.quotaContinuation = null;
                                tutorShadowingSession.completedStatus = "quota";
                                tutorShadowingSession.startSummary();
                                return unitValue;
                            }
                            if (ordinal != 5) {
                                return unitValue;
                            }
                        }
                        // For ordinals 2 and 5 an end is requested only if the session was
                        // interrupted; otherwise the session keeps running.
                        if (tutorShadowingSession.wasInterrupted) {
                            tutorShadowingSession.requestSessionEnd(false);
                        }
                    }
                }
                return unitValue;
        }
    }
}
