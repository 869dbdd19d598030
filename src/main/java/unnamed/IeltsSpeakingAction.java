/*
 * Gathers the speaking test screen's callbacks into one Function0, whose actionId picks the branch
 * that invoke runs against the owning SpeakingTestFragment. Most branches work through the
 * fragment's SpeakingExamViewModel and the exam state it returns. They read pending items such as
 * lastSubmission, pendingAnswer and pendingAudio and clear each one before using it, so it is
 * consumed once. Outcomes for the user are posted to the view model's eventSubject as AssistIdle
 * values or RestoreText. Action 6 builds a second instance with id 10 to defer finishTest until
 * the session controller is ready.
 */
package unnamed;

import app.bind.SingleLiveEvent;
import kotlin.text.StringsKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Each actionId selects one of the speaking screen's callbacks.
public final class IeltsSpeakingAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final SpeakingTestFragment owner;

    public IeltsSpeakingAction(SpeakingTestFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    /**
     * Most actions return kotlin.Unit. Action 3 returns a SkillController or null, and action 4
     * returns an IeltsMiniRun or null. Unknown ids fall to the default branch, which toggles input
     * mode just as action 1 does.
     */
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                // getExam is called only when the view model is not busy and already holds an exam
                // state, and its result is not used here.
                if (!fragment.getSpeakingViewModel().busy) {
                    SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                    if (viewModel.getExamState() != null) {
                        viewModel.getExam();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().toggleInputMode();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.submitAnswer();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                Bundle arguments = fragment.getArguments();
                // A missing Bundle, a missing ielts_mock_id or a blank one such as "  " all leave
                // string null, and then no SkillController is made. Otherwise one is built for
                // SPEAKING with the mini view model's current value.
                String string = arguments != null ? arguments.getString("ielts_mock_id") : null;
                if (string == null || StringsKt.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    return new SkillController(fragment, string, SkillType.SPEAKING, fragment.miniViewModel.getValue());
                }
                return null;
            }
            case 4: {
                Fragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // ielts_mini_run is read as a Serializable of class IeltsMiniRun through a
                    // compatibility helper. With no arguments at all the result is null.
                    return (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class);
                }
                return null;
            }
            case 5: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                // Action 9 is the same call with false instead of true.
                fragment.getSpeakingViewModel().finishExam(true);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                // With a session controller, finishing is handed to runWhenReady as action 10,
                // which calls finishTest alone. Without one, finishTest runs now and FINISHED is
                // posted at once; in this class only this path posts FINISHED.
                SkillController sessionController = fragment.getSessionController();
                if (sessionController != null) {
                    sessionController.runWhenReady(new IeltsSpeakingAction(fragment, 10));
                } else {
                    SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                    viewModel.finishTest();
                    viewModel.eventSubject.postValue(AssistIdle.FINISHED);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                // The saved submission is cleared before it is resubmitted. Invoking this again
                // does nothing until lastSubmission is set anew.
                AnswerSubmission pendingAction = viewModel.lastSubmission;
                if (pendingAction != null) {
                    viewModel.lastSubmission = null;
                    viewModel.submitAnswer(pendingAction);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                // Both the view model's lastSubmission and the exam's pendingAnswer are taken and
                // cleared. A pending answer with text wins: its text is posted as RestoreText and
                // no file is touched. Only otherwise is the last submission's audio file
                // considered for deletion.
                AnswerSubmission lastSubmission = viewModel.lastSubmission;
                viewModel.lastSubmission = null;
                ConversationState exam = viewModel.getExam();
                AnswerSubmission pendingAction = exam.pendingAnswer;
                String restoredText;
                if (pendingAction == null) {
                    restoredText = null;
                } else {
                    exam.pendingAnswer = null;
                    restoredText = pendingAction.getText();
                }
                // A recording still kept for an answer's replay is not deleted.
                if (restoredText != null) {
                    viewModel.eventSubject.postValue(new RestoreText(restoredText));
                } else if (lastSubmission != null && !viewModel.pendingFiles.containsValue(lastSubmission.getAudio())) {
                    File file = lastSubmission.getAudio();
                    if (file != null) {
                        file.delete();
                    }
                }
                // The step advances on every path, even when nothing was pending.
                viewModel.incrementStep();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().finishExam(false);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().finishTest();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                AdClickHandler adClickHandler = viewModel.hintCache;
                IeltsSpeakingTurn currentTurn = viewModel.getExam().session.getCurrentTurn();
                // The rephrase goes ahead only with a current turn, with neither busy nor
                // requestInFlight set, and when canRephrase accepts the exam. Otherwise nothing is
                // logged or posted.
                if (currentTurn != null && !viewModel.busy && !viewModel.requestInFlight) {
                    ConversationState exam = viewModel.getExam();
                    if (AdClickHandler.canRephrase(exam)) {
                        int part = currentTurn.getPart();
                        IeltsSpeakingSessionEntity session = viewModel.getExam().session;
                        // Cached counts belong to one session; drop them when the session changes.
                        if ((IeltsSpeakingSessionEntity) adClickHandler.clickState != session) {
                            adClickHandler.events = null;
                            adClickHandler.clickState = session;
                        }
                        Map events = (LinkedHashMap) adClickHandler.events;
                        Integer rephrasesLeft = null;
                        Integer cached;
                        // rephrasesLeft comes from the cache entry for this part when present, or
                        // else from the session's rephraseLeft map, where an absent part counts as
                        // 0. It stays null only when that map is null. Example: with an empty
                        // cache, session map {1: 2} and part 2, the count is 0, so the click is
                        // logged as locked and REPHRASE_LOCKED is posted.
                        if (events != null && (cached = (Integer) events.get(part)) != null) {
                            rephrasesLeft = cached.intValue();
                        } else {
                            Map<Integer, Integer> rephraseLeft = session.getRephraseLeft();
                            if (rephraseLeft != null) {
                                Integer left = rephraseLeft.get(part);
                                rephrasesLeft = left != null ? left.intValue() : 0;
                            }
                        }
                        boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                        String testId = viewModel.getTest().getId();
                        boolean locked = rephrasesLeft != null && rephrasesLeft.intValue() == 0;
                        Intrinsics.checkNotNullParameter(testId, "testId");
                        // Parameters alternate name and value: test_id, part_index, then whatever
                        // optionalParam returns for rephrase_left, then is_locked. The list is
                        // flattened to an array for logEvent.
                        ObjectList params = new ObjectList(7);
                        params.add("test_id");
                        params.add(testId);
                        params.add("part_index");
                        params.add(part);
                        params.addAll(AnalyticsTracker2.optionalParam(rephrasesLeft, "rephrase_left"));
                        params.add("is_locked");
                        params.add(locked);
                        ArrayList items = params.items;
                        AnalyticsTracker2.logEvent("ielts_speaking_rephrase_click", items.toArray(new Object[items.size()]));
                        // A null count is treated as no limit. requestInFlight is set before
                        // rephrase starts, so a second click while the request runs stops at the
                        // guard above.
                        if (rephrasesLeft == null || rephrasesLeft.intValue() != 0) {
                            viewModel.requestInFlight = true;
                            viewModel.incrementStep();
                            viewModel.rephrase(part, currentTurn);
                        } else {
                            viewModel.eventSubject.postValue(AssistIdle.REPHRASE_LOCKED);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.showEndDialog();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                fragment.getSpeakingViewModel().getExam();
                IeltsSpeakingTurn currentTurn = fragment.getSpeakingViewModel().getExam().session.getCurrentTurn();
                // Without a current turn, replay receives an empty list rather than null.
                List turnSummaries = currentTurn != null ? ConversationState.collectTurnSummaries(currentTurn) : null;
                if (turnSummaries == null) {
                    turnSummaries = java.util.Collections.emptyList();
                }
                viewModel.replay(turnSummaries);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                SingleLiveEvent eventSubject = viewModel.eventSubject;
                // The record button while recording: under 3 s (pendingCount counts the seconds) gives
                // a STILL_PROCESSING notice, and 3 or more stops the recording (the user's stop). When not busy, a submitted exam posts
                // ALREADY_SUBMITTED; otherwise nothing is posted.
                if (viewModel.busy) {
                    if (viewModel.pendingCount < 3) {
                        eventSubject.postValue(AssistIdle.STILL_PROCESSING);
                    } else {
                        viewModel.stopRecording(false, false, false);
                    }
                } else if (viewModel.getExam().isSubmitted()) {
                    eventSubject.postValue(AssistIdle.ALREADY_SUBMITTED);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                ConversationState exam = viewModel.getExam();
                // The pending recording is detached from the exam before its file is deleted. The
                // redo click is logged, with part_index fixed at 2, only when a file existed, and
                // the step advances either way.
                RecordedAudio recording = exam.pendingAudio;
                File file = null;
                if (recording != null) {
                    exam.pendingAudio = null;
                    file = recording.getFile();
                }
                if (file != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    String testId = viewModel.getTest().getId();
                    Intrinsics.checkNotNullParameter(testId, "testId");
                    AnalyticsTracker2.logEvent("ielts_speaking_redo_click", "test_id", testId, "part_index", 2);
                    file.delete();
                }
                viewModel.incrementStep();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                ConversationState exam = viewModel.getExam();
                RecordedAudio recording = exam.pendingAudio;
                AnswerSubmission answer = null;
                if (recording != null) {
                    // As RecordingStopHandler builds answers: the turn whose question was played, the recording's client id.
                    String sessionId = exam.currentTurnId;
                    // Without a currentTurnId the recording stays pending and nothing is
                    // submitted, but the step still advances.
                    if (sessionId != null) {
                        exam.pendingAudio = null;
                        // pendingReason is attached only for V2 sessions and is null otherwise.
                        // The file and duration come from the recording.
                        answer = new AnswerSubmission(sessionId, viewModel.getClientAnswerId(), recording.getFile(), null, Boolean.TRUE, recording.getDuration(), exam.session.isV2() ? exam.pendingReason : null);
                    }
                }
                if (answer != null) {
                    viewModel.submitAnswer(answer);
                }
                viewModel.incrementStep();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().toggleInputMode();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
