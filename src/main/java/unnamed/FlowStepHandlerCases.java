/*
 * Handles the outcome of an asynchronous step for one of two owners, chosen by branch: a shadowing
 * session's load result (branch 0) or a vocab practice answer response (branch 1). Both compare
 * the owner's clock against startTime, taken when the step began, and pass key and extra on to the
 * owner's follow-up calls.
 */
package unnamed;

/** Kinds 0, 1 of {@link FlowStepHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FlowStepHandlerCases {
    // from FlowStepHandler, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                TutorShadowingSession tutorShadowingSession = (TutorShadowingSession) this.owner;
                SessionPhase2 targetState = (SessionPhase2) this.extra;
                SessionResult result = (SessionResult) obj;
                // Results that arrive after the session has left PREPARING are dropped.
                if (tutorShadowingSession.state == SessionPhase2.PREPARING) {
                    // The load has timed out once more than idleTimeoutMs has passed since
                    // startTime; for example, a start of 1000, a clock of 31500 and a timeout of
                    // 30000 give 30500 > 30000.
                    boolean isTimeOut = ((Number) tutorShadowingSession.clock.invoke()).longValue() - this.startTime > tutorShadowingSession.idleTimeoutMs;
                    if (result instanceof SessionHolder) {
                        ShadowingSession loadedSession = ((SessionHolder) result).session;
                        // Only a READY session is adopted, and pending loads are cancelled before
                        // practice begins.
                        if (loadedSession.getStatus() == LoadStatus.READY) {
                            tutorShadowingSession.session = loadedSession;
                            tutorShadowingSession.cancelPendingLoads();
                            tutorShadowingSession.beginPractice();
                        } else if (loadedSession.getStatus() == LoadStatus.FAILED || isTimeOut) {
                            // A FAILED session, or any session that is not ready once the timeout
                            // has passed, is reported as an unknown error; a session still loading
                            // before the timeout changes nothing.
                            tutorShadowingSession.fetchSessionDetails(this.key);
                            tutorShadowingSession.handleLoadResult(new TutorSessionState.Failure(SpeechErrorState.UnknownError.INSTANCE), targetState);
                        }
                    } else {
                        // Any result that is neither a session holder nor a failure is an
                        // unmatched branch.
                        if (!(result instanceof FailureResult4)) {
                            throw new UnmatchedBranchException(0);
                        }
                        TutorSessionState state = ((FailureResult4) result).failure;
                        SpeechErrorState speechErrorState = null;
                        TutorSessionState.Failure failure;
                        if (state instanceof TutorSessionState.Failure) {
                            failure = (TutorSessionState.Failure) state;
                        } else {
                            failure = null;
                        }
                        if (failure != null) {
                            speechErrorState = failure.getFailure();
                        }
                        // A network error before the timeout is ignored here; any other failure,
                        // or any failure after the timeout, is handed on with the target state.
                        if (!Intrinsics.areEqual(speechErrorState, SpeechErrorState.NetworkError.INSTANCE) || isTimeOut) {
                            tutorShadowingSession.fetchSessionDetails(this.key);
                            tutorShadowingSession.handleLoadResult(state, targetState);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) this.owner;
                VocabPracticeAnswerRequest request = (VocabPracticeAnswerRequest) this.extra;
                AnswerResponse response = (AnswerResponse) obj;
                // A closed controller drops the response.
                if (!vocabPracticeController.closed) {
                    vocabPracticeController.timing.getClass();
                    // The delay is the rest of one second counted from startTime, never below
                    // zero: 400 ms elapsed gives 0.6, and 1500 ms gives 0.
                    vocabPracticeController.runAfterDelay(Math.max(0.0d, 1.0d - (((Number) vocabPracticeController.clock.invoke()).longValue() - this.startTime) / 1000.0d), new DeferredAction(vocabPracticeController, response, this.key, request, 9));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
