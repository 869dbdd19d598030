/*
 * Adapts several view-model callbacks to one Kotlin Function1: the constructor fixes a kind, a
 * target object and a boolean, and invoke switches on the kind, casts the target and the argument
 * to the types that branch expects, and returns Unit. Kind 0 publishes a speaking session and may
 * signal a gate. Kind 1 records submit analytics and then refreshes a hint quota. Kind 2 sets a
 * done flag and hands an error to an article view model.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ActionCallback3 implements Function1 {
    /**
     * Selects the branch in invoke; it must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * In kind 0 a true value suppresses the gate signal, in kind 1 it is passed into the submit
     * record, and in kind 2 it becomes the done value.
     */
    public final boolean flag;

    public ActionCallback3(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Starts true and is cleared only in kind 1 when the session is not V2 or mock mode is on;
        // it then decides between calling trackSubmit at once and storing a SubmitInfo in
        // sentKeys.
        boolean z = true;
        Object obj2 = this.target;
        boolean z2 = this.flag;
        switch (this.kind) {
        // Kinds 4: no caller builds them; no construction in the build or the group passes them; moved to ActionCallback3Cases.
            // Kinds 3, 5: no caller builds them and they name classes that no file of the tree declares; moved to ActionCallback3Cases.
            case 0:
                IeltsSpeakingPart3ViewModel ieltsSpeakingPart3ViewModel = (IeltsSpeakingPart3ViewModel) obj2;
                IeltsSpeakingSessionEntity ieltsSpeakingResult = (IeltsSpeakingSessionEntity) obj;
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                // The session is published before the lock check, so observers see it even when
                // the gate also fires.
                ieltsSpeakingPart3ViewModel.getCurrentItem().setValue(ieltsSpeakingResult);
                IeltsSpeakingResult2 result = ieltsSpeakingResult.getResult();
                // The gate fires when the session has no result or a locked one, unless the flag
                // is true; an unlocked result never fires it.
                if ((result == null || result.getLocked()) && !z2) {
                    ieltsSpeakingPart3ViewModel.getConcurrencyGate().setValue(unitValue);
                }
                return unitValue;
            case 1:
                SpeakingExamViewModel speakingExamViewModel = (SpeakingExamViewModel) obj2;
                IeltsSpeakingSessionEntity session = (IeltsSpeakingSessionEntity) obj;
                // Analytics run only when no cue is active; the quota update below runs in either
                // case.
                if (speakingExamViewModel.activeCue == null) {
                    boolean z3 = AnalyticsTracker2.analyticsEnabled;
                    String id = speakingExamViewModel.getExam().session.getId();
                    String testId = speakingExamViewModel.getTest().getId();
                    int answeredCount = session.getAnsweredCount();
                    // Milliseconds since the stored session start, truncated to whole seconds: a
                    // 65,400 ms gap gives 65.
                    int elapsedRealtime = (int) ((SystemClock.elapsedRealtime() - speakingExamViewModel.getSessionStartedAt()) / 1000);
                    // Example: a V2 session with mock mode off keeps z true, so the submit is
                    // stored under the session id instead of being tracked now.
                    if (!speakingExamViewModel.getExam().session.isV2() || AnalyticsTracker2.mockMode) {
                        z = false;
                    }
                    Intrinsics.checkNotNullParameter(id, "sessionId");
                    Intrinsics.checkNotNullParameter(testId, "testId");
                    if (!z) {
                        AnalyticsTracker2.trackSubmit(answeredCount, elapsedRealtime, testId, z2);
                    } else {
                        AnalyticsTracker2.sentKeys.put(id, new SubmitInfo(answeredCount, elapsedRealtime, testId, z2));
                    }
                }
                Intrinsics.checkNotNull(session);
                speakingExamViewModel.updateHintQuota(session);
                return kotlin.Unit.INSTANCE;
            case 2:
                ArticleViewModel articleViewModel = (ArticleViewModel) obj2;
                Throwable error = (Throwable) obj;
                // Done is set from the flag before the error is handled.
                articleViewModel.mutableDone.setValue(Boolean.valueOf(z2));
                Intrinsics.checkNotNull(error);
                articleViewModel.handleError(error);
                return kotlin.Unit.INSTANCE;
            // Any kind without a case returns Unit and touches neither the target nor the
            // argument.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
