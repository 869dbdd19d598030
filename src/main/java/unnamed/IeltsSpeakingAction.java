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
public final class IeltsSpeakingAction implements NoArgSupplier {
    public final int actionId;
    public final SpeakingTestFragment owner;

    public IeltsSpeakingAction(SpeakingTestFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    /**
     * Most actions return UnitValue. Action 3 returns a SkillController or null, and action 4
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
                // state.
                if (!fragment.getSpeakingViewModel().busy) {
                    SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                    if (viewModel.examState != null) {
                        viewModel.getExam();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().toggleInputMode();
                return UnitValue.INSTANCE;
            }
            case 2: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.submitAnswer();
                return UnitValue.INSTANCE;
            }
            case 3: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                Bundle arguments = fragment.getArguments();
                String string = arguments != null ? arguments.getString("ielts_mock_id") : null;
                // A missing or blank ielts_mock_id yields null instead of a controller.
                if (string == null || StringsKt.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    return new SkillController(fragment, string, SkillType.SPEAKING, (MockTestViewModel) fragment.miniViewModel.getValue());
                }
                return null;
            }
            case 4: {
                Fragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                Bundle arguments = fragment.getArguments();
                // Without arguments this returns null rather than failing.
                if (arguments != null) {
                    return (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class);
                }
                return null;
            }
            case 5: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().completeExam(true);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SkillController sessionController = fragment.getSessionController();
                // With a session controller, finishing waits for runWhenReady and then runs action
                // 10, which only calls finishTest. Without one, finishTest runs at once and
                // FINISHED is posted.
                if (sessionController != null) {
                    sessionController.runWhenReady(new IeltsSpeakingAction(fragment, 10));
                } else {
                    SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                    viewModel.finishTest();
                    viewModel.eventSubject.postValue(AssistIdle.FINISHED);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                PendingAction pendingAction = viewModel.lastSubmission;
                // lastSubmission is cleared before resubmitting, so a repeat of this action finds
                // nothing to send twice.
                if (pendingAction != null) {
                    viewModel.lastSubmission = null;
                    viewModel.submitAnswer(pendingAction);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                // lastSubmission is cleared on every path. A pending text answer is removed and
                // its text restored to the input. Otherwise the last submission's file may be
                // deleted. The step is incremented either way.
                PendingAction lastSubmission = viewModel.lastSubmission;
                viewModel.lastSubmission = null;
                ConversationState exam = viewModel.getExam();
                PendingAction pendingAction = exam.pendingAction;
                String restoredText;
                if (pendingAction == null) {
                    restoredText = null;
                } else {
                    exam.pendingAction = null;
                    exam.clearPendingAction(pendingAction);
                    restoredText = pendingAction.text;
                }
                if (restoredText != null) {
                    viewModel.eventSubject.postValue(new RestoreText(restoredText));
                } else if (!((Boolean) viewModel.getExam().fileCheck.invoke(lastSubmission != null ? lastSubmission.file : null)).booleanValue() && lastSubmission != null) {
                    File file = lastSubmission.file;
                    if (file != null) {
                        file.delete();
                    }
                }
                viewModel.incrementStep();
                return UnitValue.INSTANCE;
            }
            case 9: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().completeExam(false);
                return UnitValue.INSTANCE;
            }
            case 10: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().finishTest();
                return UnitValue.INSTANCE;
            }
            case 11: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                AdClickHandler adClickHandler = viewModel.hintCache;
                IeltsSpeakingTurn currentTurn = viewModel.getExam().session.getCurrentTurn();
                // Rephrase needs a current turn and no busy or in-flight request, so taps during a
                // pending request do nothing.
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
                        // The count comes first from the per-part cache, then from the session's
                        // rephraseLeft map. A part missing from that map counts as 0. A null map
                        // leaves the count null.
                        Map events = (LinkedHashMap) adClickHandler.events;
                        Integer rephrasesLeft = null;
                        Integer cached;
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
                        // Only an explicit 0 locks. For example, map {1=2} with part 2 gives 0 and
                        // is locked, while a null map gives null and proceeds without a limit.
                        boolean locked = rephrasesLeft != null && rephrasesLeft.intValue() == 0;
                        Intrinsics.checkNotNullParameter(testId, "testId");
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
                        if (rephrasesLeft == null || rephrasesLeft.intValue() != 0) {
                            // requestInFlight is set before subscribing, so a second tap is
                            // rejected by the check above until something resets the flag.
                            viewModel.requestInFlight = true;
                            viewModel.incrementStep();
                            RephraseUseCase rephraseUseCase = viewModel.rephraseUseCase;
                            String sessionId = viewModel.getExam().session.getId();
                            String turnId = currentTurn.getId();
                            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                            Intrinsics.checkNotNullParameter(turnId, "turnId");
                            ApiResponseParser parser = (ApiResponseParser) rephraseUseCase.parser;
                            RxSingle<RephraseResponse> request = parser.api.requestRephrase(sessionId, turnId);
                            RephraseResultMapper mapper = new RephraseResultMapper(sessionId, turnId, parser);
                            LambdaAdapter adapter = new LambdaAdapter(mapper, 27);
                            // The request runs on the IO scheduler and delivers its result on the
                            // scheduler from ScheduleHolder.
                            RxSingle single = new MappedSingle(request, adapter, 1).subscribeOn(RxSchedulers.IO).observeOn(ScheduleHolder.getScheduler());
                            EventCallback eventCallback = new EventCallback(viewModel, 6);
                            TurnSuccessCallback successCallback = new TurnSuccessCallback(viewModel, part, currentTurn, 2);
                            FunctionWrapper onSuccess = new FunctionWrapper(successCallback, 13);
                            ResultHandler resultHandler = new ResultHandler(viewModel, part, 6);
                            FunctionWrapper onError = new FunctionWrapper(resultHandler, 15);
                            CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError);
                            try {
                                // A NullPointerException is rethrown unchanged. Any other
                                // throwable is wrapped with the message "subscribeActual failed".
                                single.subscribe(new SingleRunOnceObserver(callbackObserver, eventCallback));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                throw StringBuilders.wrapError(th, "subscribeActual failed", th);
                            }
                            // The observer joins the view model's disposables so it is disposed
                            // together with them.
                            viewModel.disposables.add(callbackObserver);
                        } else {
                            viewModel.eventSubject.postValue(AssistIdle.REPHRASE_LOCKED);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.showEndDialog();
                return UnitValue.INSTANCE;
            }
            case 13: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                fragment.getSpeakingViewModel().getExam();
                IeltsSpeakingTurn currentTurn = fragment.getSpeakingViewModel().getExam().session.getCurrentTurn();
                // With no current turn, replayAudio gets an empty list, never null.
                List turnSummaries = currentTurn != null ? ConversationState.collectTurnSummaries(currentTurn) : null;
                if (turnSummaries == null) {
                    turnSummaries = EmptyList.INSTANCE;
                }
                viewModel.replayAudio(turnSummaries);
                return UnitValue.INSTANCE;
            }
            case 14: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                SingleLiveEvent eventSubject = viewModel.eventSubject;
                // While busy, fewer than 3 pending gives a STILL_PROCESSING notice, and 3 or more
                // forces a session refresh. When not busy, a submitted exam posts
                // ALREADY_SUBMITTED; otherwise nothing is posted.
                if (viewModel.busy) {
                    if (viewModel.pendingCount < 3) {
                        eventSubject.postValue(AssistIdle.STILL_PROCESSING);
                    } else {
                        SpeakingExamViewModel.refreshCurrentSession(viewModel, false, 6);
                    }
                } else if (viewModel.getExam().isSubmitted()) {
                    eventSubject.postValue(AssistIdle.ALREADY_SUBMITTED);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                ConversationState exam = viewModel.getExam();
                RecordedAudio recording = exam.recording;
                File file = null;
                // The recording is detached from the exam before its file is deleted. The redo
                // event is logged only when a file existed, and always with part_index 2.
                if (recording != null) {
                    exam.recording = null;
                    file = recording.file;
                }
                if (file != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    String testId = viewModel.getTest().getId();
                    Intrinsics.checkNotNullParameter(testId, "testId");
                    AnalyticsTracker2.logEvent("ielts_speaking_redo_click", "test_id", testId, "part_index", 2);
                    file.delete();
                }
                viewModel.incrementStep();
                return UnitValue.INSTANCE;
            }
            case 16: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                SpeakingExamViewModel viewModel = fragment.getSpeakingViewModel();
                ConversationState exam = viewModel.getExam();
                RecordedAudio recording = exam.recording;
                PendingAction answer = null;
                // An answer is built only when both a recording and a session id exist. If the
                // session id is null, the recording stays attached. The transcript is sent only
                // for v2 sessions.
                if (recording != null) {
                    String sessionId = exam.getSessionId();
                    if (sessionId != null) {
                        exam.recording = null;
                        answer = new PendingAction(sessionId, (String) exam.labelSupplier.invoke(), recording.file, null, Boolean.TRUE, recording.duration, exam.session.isV2() ? exam.transcript : null);
                    }
                }
                if (answer != null) {
                    viewModel.submitAnswer(answer);
                }
                viewModel.incrementStep();
                return UnitValue.INSTANCE;
            }
            default: {
                SpeakingTestFragment fragment = this.owner;
                int initialValue = SpeakingTestFragment.INITIAL_VALUE;
                fragment.getSpeakingViewModel().toggleInputMode();
                return UnitValue.INSTANCE;
            }
        }
    }
}
