/*
 * Kotlin Function0 whose $arity picks one of several tutor actions; each constructor stores its
 * arguments in five shared Object fields under different roles, and invoke() casts them back for
 * the chosen kind. Kind 1 runs a success callback and shows a feature lock dialog. Kind 2 logs a
 * tutor-open event and records first opens per scope in shared preferences. Kind 4 applies the
 * graded result of a vocabulary practice answer to the controller's state and chat items. Every
 * kind returns Unit, and unmatched kinds do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TutorTaskAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(); each constructor fixes it, except the six-argument one,
     * which takes it from its caller.
     */
    public final int $arity;
    /**
     * The five fields have no fixed meaning: their roles depend on $arity, as the casts in
     * invoke() show.
     */
    public final Object payload;
    public final Object label;
    public final Object host;
    public final Object source;
    public final Object callback;

    /**
     * Kind 2: id goes to label, method to host, mode to payload, context to callback and accountId
     * to source; invoke() uses id as the event's method value and method as its source value.
     */
    public TutorTaskAction(String id, String method, ExerciseType mode, Context context, String accountId) {
        this.$arity = 2;
        this.label = id;
        this.host = method;
        this.payload = mode;
        this.callback = context;
        this.source = accountId;
    }

    /**
     * Kind 1: payload, host, label, source and callback hold the success runnable, the activity,
     * the feature id, the paywall data and the log runnable.
     */
    public TutorTaskAction(Runnable onSuccess, FragmentActivity activity, String featureId, PaywallDialogData paywallData, Runnable logEvent) {
        this.$arity = 1;
        this.payload = onSuccess;
        this.host = activity;
        this.label = featureId;
        this.source = paywallData;
        this.callback = logEvent;
    }

    /**
     * Stores the arguments in order into payload, label, host, source and callback, with the kind
     * given by the caller.
     */
    public TutorTaskAction(Object dialog, Object kind, Object witness, Object attemptId, Object fallback, int unusedArity) {
        this.$arity = unusedArity;
        this.payload = dialog;
        this.label = kind;
        this.host = witness;
        this.source = attemptId;
        this.callback = fallback;
    }

    /**
     * Kind 4: the grading outcome, the guard to run after handling, the controller, the word id
     * and the original request, which is sent again when the server did not save the answer.
     */
    public TutorTaskAction(SuccessOrFailure outcome, kotlin.jvm.functions.Function0 afterRecordGuard, VocabPracticeController controller, String wordId, VocabPracticeAnswerRequest request) {
        this.$arity = 4;
        this.payload = outcome;
        this.host = afterRecordGuard;
        this.source = controller;
        this.label = wordId;
        this.callback = request;
    }

    @Override
    public final Object invoke() {
        int i = this.$arity;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object callback = this.callback;
        Object source = this.source;
        Object host = this.host;
        Object label = this.label;
        Object payload = this.payload;
        switch (i) {
            // Kinds 0, 3: no construction in the tree passes them (TutorActivity builds arity 2, MultiActionFunction arity 4, DispatchRunnable17 arity 1; nothing calls the six-argument constructor), and they name classes no file of the tree declares (the ads SDK's HandleInvocationsFromAdViewer/AdObject, BooleanFlag) and members the shadowing screen does not have; moved to TutorTaskActionCases.
            case 1:
                Runnable onSuccess = (Runnable) payload;
                FragmentActivity fragmentActivity = (FragmentActivity) host;
                String featureId = (String) label;
                PaywallDialogData paywallDialogData = (PaywallDialogData) source;
                Runnable logEvent = (Runnable) callback;
                // onSuccess runs before the lock dialog is shown, and a null one is skipped; the
                // same arguments with the value 3 go to the DispatchRunnable17 handed to the
                // dialog.
                if (onSuccess != null) {
                    onSuccess.run();
                }
                FeatureLock.showLockDialog(fragmentActivity, featureId, paywallDialogData, new DispatchRunnable17(fragmentActivity, featureId, onSuccess, paywallDialogData, logEvent, 3));
                return unitValue;
            case 2:
                String method = (String) label;
                String sourceName = (String) host;
                ExerciseType tutorMode = (ExerciseType) payload;
                Context context = (Context) callback;
                String scope = (String) source;
                int noFlags = TutorActivity.NO_FLAGS;
                // Throws if context is null, before any preference is read.
                Intrinsics.checkNotNull(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("tutor_ga", Context.MODE_PRIVATE);
                // Blank or missing account ids collapse into one shared scope, e.g. accountId "  "
                // becomes "guest_device".
                if (scope == null || StringsKt.isBlank(scope)) {
                    scope = null;
                }
                if (scope == null) {
                    scope = "guest_device";
                }
                Set set = SetsKt.emptySet();
                // A missing stored set falls back to the empty set, so the first open of any scope
                // counts as first.
                Set<String> stringSet = sharedPreferences.getStringSet("opened_scopes", set);
                if (stringSet != null) {
                    set = stringSet;
                }
                // Example: scope "guest_device" not yet stored gives is_first_open true and is
                // added; the next open of that scope reports false.
                boolean firstOpen = !set.contains(scope);
                if (firstOpen) {
                    // SetsKt.plus builds a new set with the scope added instead of changing the
                    // set returned by getStringSet; apply() writes it asynchronously.
                    sharedPreferences.edit().putStringSet("opened_scopes", SetsKt.plus(set, scope)).apply();
                }
                Boolean isBlank = firstOpen;
                // the source is only reported for the floating button and tab entry points
                if (sourceName == null || (!method.equals("fab") && !method.equals("tab"))) {
                    sourceName = null;
                }
                TutorEventLogger.logEvent("tutor_open", new Object[]{"method", method, "source", sourceName, "mode", TutorEventLogger.modeToWire(tutorMode), "is_first_open", isBlank});
                return unitValue;
            case 4:
                SuccessOrFailure result = (SuccessOrFailure) payload;
                kotlin.jvm.functions.Function0 afterRecordGuard = (kotlin.jvm.functions.Function0) host;
                VocabPracticeController controller = (VocabPracticeController) source;
                String wordId = (String) label;
                VocabPracticeAnswerRequest request = (VocabPracticeAnswerRequest) callback;
                // Starts as INPUT_RECEIVED and is swapped for COOLING_DOWN only on the success
                // path below; the failure branches use the two values directly.
                PracticeState sentinelHolder = SimplePracticeState.INPUT_RECEIVED;
                PracticeState retrySentinel = SimplePracticeState.COOLING_DOWN;
                Object value = result.value;
                // A null exception means the outcome succeeded and value holds the
                // VocabPracticeGrade.
                Throwable exceptionOrNull = SuccessOrFailure.exceptionOrNull(value);
                if (exceptionOrNull == null) {
                    VocabPracticeGrade graded = (VocabPracticeGrade) value;
                    // The quota is taken from every successful grade before the status is checked,
                    // so it is refreshed even on a retry-input reply or when no round is active.
                    controller.quota = graded.getQuota();
                    // RETRY_INPUT: the feedback gets the result's retry audio URL, or the
                    // controller's retry-input string when there is none, and the chat item for
                    // this word becomes a retry prompt.
                    if (graded.getStatus() == SpeakStatus.RETRY_INPUT) {
                        String retryInputAudioUrl;
                        VocabPracticeResult retryResult = graded.getResult();
                        if (retryResult == null || (retryInputAudioUrl = retryResult.getRetryInputAudioUrl()) == null) {
                            retryInputAudioUrl = controller.summaryStrings.getRetryInput();
                        }
                        controller.storeFeedback(wordId, CollectionsKt.listOf(retryInputAudioUrl));
                        VocabPracticeController.LineFactory textFactory = controller.getTextFactory();
                        GreetingMessage retryMessage = textFactory.createLine("I couldn\u2019t hear that clearly. Could you say it again or type your answer?", GreetingKind.RETRY_INPUT);
                        controller.replaceItem(wordId, new TutorLine(wordId, retryMessage));
                        VocabPracticeQuestion question = controller.currentQuestion;
                        if (question != null) {
                            // With a current question, SPEAK_OR_TYPE questions return to INITIAL
                            // and other modes to the placeholder the controller picks; without one
                            // no state is posted.
                            VocabPracticeController.postState(controller, question.getAnswerMode() == InputStyle.SPEAK_OR_TYPE ? SimplePracticeState.INITIAL : controller.placeholderFor(question));
                        }
                    } else {
                        PracticeRound practiceRound = controller.round;
                        // Without an active round a graded reply changes nothing beyond the quota.
                        if (practiceRound != null) {
                            // A graded answer clears the pending answer and counts toward
                            // answeredCount, so the fourth graded answer calls onAnswered(4,
                            // false).
                            controller.pendingAnswer = null;
                            int answeredCount = controller.answeredCount + 1;
                            controller.answeredCount = answeredCount;
                            kotlin.jvm.functions.Function2 onAnswered = controller.onAnswered;
                            if (onAnswered != null) {
                                onAnswered.invoke(answeredCount, Boolean.FALSE);
                            }
                            CognitiveLevel masteryBefore = graded.getMasteryBefore();
                            // onEvent fires only when a known prior mastery other than APPLY
                            // becomes APPLY; a null or already-APPLY prior mastery does not fire
                            // it.
                            if (masteryBefore != null && masteryBefore != CognitiveLevel.APPLY && graded.getMasteryAfter() == CognitiveLevel.APPLY) {
                                kotlin.jvm.functions.Function0 onCriteriaPii = controller.onEvent;
                                if (onCriteriaPii != null) {
                                    onCriteriaPii.invoke();
                                }
                            }
                            String wordLabel = graded.getWord();
                            // An empty word from the server falls back to the current question's
                            // word, then to the round's current word, then to the empty string.
                            if (wordLabel.length() == 0) {
                                VocabPracticeQuestion currentQuestion = controller.currentQuestion;
                                if (currentQuestion == null || (wordLabel = currentQuestion.getWord()) == null) {
                                    VocabPracticeWord currentWord = practiceRound.currentWord();
                                    if (currentWord != null) {
                                        wordLabel = currentWord.getWord();
                                    } else {
                                        wordLabel = null;
                                    }
                                    if (wordLabel == null) {
                                        wordLabel = "";
                                    }
                                }
                            }
                            VocabPracticeResult gradeResult = graded.getResult();
                            FeedbackResult outcome;
                            // No result gives Ungraded. A scored result with a score gives a
                            // WritingScore. Otherwise a ChoiceResult uses correct, or pass when
                            // correct is null.
                            if (gradeResult == null) {
                                outcome = Ungraded.INSTANCE;
                            } else {
                                Integer score = gradeResult.getScore();
                                if (gradeResult.isScored() && score != null) {
                                    int scoreValue = score;
                                    Integer passScore = gradeResult.getPassScore();
                                    // results without a pass score use 80
                                    int passScoreValue = passScore != null ? passScore.intValue() : 80;
                                    // pass is the server flag as is, not a comparison of score
                                    // with the pass score; with score 72 and no pass score the
                                    // card holds 72 against 80 and whatever pass was sent.
                                    boolean pass = gradeResult.getPass();
                                    List<VocabCriterion> criteria = gradeResult.getCriteria();
                                    outcome = new WritingScore(pass, scoreValue, passScoreValue, criteria);
                                } else {
                                    Boolean correct = gradeResult.getCorrect();
                                    // A null correct flag uses pass instead, e.g. correct null
                                    // with pass true gives ChoiceResult(true).
                                    boolean correctValue = correct != null ? correct.booleanValue() : gradeResult.getPass();
                                    outcome = new ChoiceResult(correctValue);
                                }
                            }
                            VocabPracticeResult explanationResult = graded.getResult();
                            GreetingMessage explanation = explanationResult != null ? explanationResult.getExplanation() : null;
                            VocabPracticeResult suggestionResult = graded.getResult();
                            GreetingMessage suggestion = suggestionResult != null ? suggestionResult.getSuggestion() : null;
                            CognitiveLevel recordedMasteryBefore = graded.getMasteryBefore();
                            CognitiveLevel masteryAfter = graded.getMasteryAfter();
                            boolean saved = graded.getSaved();
                            // An answer the server already saved is SAVED, otherwise SAVING. The
                            // unsaved case is sent again below.
                            PracticeFeedback recordedPractice = new PracticeFeedback(
                                    outcome,
                                    explanation,
                                    suggestion,
                                    wordLabel,
                                    recordedMasteryBefore,
                                    masteryAfter,
                                    saved ? SaveState.SAVED : SaveState.SAVING,
                                    null);
                            // The feedback is stored by word id and replaces that word's chat item
                            // with a feedback card.
                            controller.answersById.put(wordId, recordedPractice);
                            controller.replaceItem(wordId, new FeedbackCard(wordId, recordedPractice));
                            VocabPracticeResult retryCheckResult;
                            // A retry is offered only for a GRADED, scored result that did not
                            // pass and that the server allows to retry; a choice result or a
                            // passing score never gets one.
                            boolean canRetry = graded.getCanRetry() && graded.getStatus() == SpeakStatus.GRADED
                                    && (retryCheckResult = graded.getResult()) != null && retryCheckResult.isScored()
                                    && !graded.getResult().getPass();
                            // Without a retry the round advances, its next step is kept and the
                            // question is cleared; with one the grade is kept as pendingAnswer,
                            // which the failure branch below checks.
                            if (!canRetry) {
                                controller.nextStep = practiceRound.advance(graded);
                                controller.currentQuestion = null;
                            } else {
                                controller.pendingAnswer = graded;
                            }
                            if (!graded.getSaved()) {
                                // An unsaved answer is sent again with the same request through a
                                // MultiStepCallback built from the controller, request and word
                                // id.
                                controller.sendAnswer(request, 0, new MultiStepCallback(1, 4, controller, request, wordId));
                            }
                            // Progress is redrawn before the delay step is queued.
                            controller.renderProgress();
                            // guess: the step gives the feedback card half a second on screen before the next queued step.
                            controller.enqueueUi((Function1<Object, Object>) done -> {
                                controller.runAfterDelay(0.5, (Function0<?>) done);
                                return Unit.INSTANCE;
                            });
                            // The posted state is COOLING_DOWN (next word / retry) when a retry is
                            // offered, otherwise INPUT_RECEIVED (continue).
                            if (canRetry) {
                                sentinelHolder = retrySentinel;
                            }
                            VocabPracticeController.postState(controller, sentinelHolder);
                        }
                    }
                } else {
                    // The failure is cast to VocabPracticeFailure, so any other Throwable type
                    // fails here with a ClassCastException.
                    VocabPracticeFailure error = (VocabPracticeFailure) exceptionOrNull;
                    // The hint for this word is removed on every failure.
                    controller.removeHint(wordId);
                    // A pending answer means this reply came from a retry of a graded answer, and
                    // these failures end the retry without advancing the round.
                    if (controller.pendingAnswer != null) {
                        if (error instanceof VocabPracticeFailure.QuotaExhausted) {
                            // QuotaExhausted gives the attempt back, stores and reports a quota
                            // popup with the ad availability and reward per ad, and leaves the
                            // state at COOLING_DOWN.
                            controller.attemptNumber--;
                            VocabPracticeFailure.QuotaExhausted quotaExhausted = (VocabPracticeFailure.QuotaExhausted) error;
                            QuotaPopup quotaFailureState = new QuotaPopup(quotaExhausted.getAdAvailable(), quotaExhausted.getRewardPerAd());
                            controller.failureState = quotaFailureState;
                            Function1 onFailure = controller.onFailure;
                            if (onFailure != null) {
                                onFailure.invoke(quotaFailureState);
                            }
                            controller.setState(retrySentinel);
                            afterRecordGuard.invoke();
                            return unitValue;
                        }
                        // A refused or expired retry returns the state to INPUT_RECEIVED.
                        if (error.equals(VocabPracticeFailure.RetryNotAllowed.INSTANCE) || error.equals(VocabPracticeFailure.QuestionExpired.INSTANCE)) {
                            controller.setState(sentinelHolder);
                            afterRecordGuard.invoke();
                            return unitValue;
                        }
                    }
                    // Outside a retry an expired question is dropped and askNextWord is called
                    // with 0.0; any other failure goes to handleFailure with a
                    // DispatchingFunction0 holding the controller and request.
                    if (error.equals(VocabPracticeFailure.QuestionExpired.INSTANCE)) {
                        controller.currentQuestion = null;
                        controller.askNextWord(0.0d);
                    } else {
                        controller.handleFailure(error, new DispatchingFunction0(12, controller, request));
                    }
                }
                // Every path through kind 4, the early returns above included, invokes
                // afterRecordGuard exactly once.
                afterRecordGuard.invoke();
                return unitValue;
            // Case 5 and default: SDK code, moved to TutorTaskActionSdkCases.
            default:
                return unitValue;
        }
    }
}
