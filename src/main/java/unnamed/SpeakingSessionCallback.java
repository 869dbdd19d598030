/*
 * Routes results and errors from asynchronous speaking-exam steps back into a
 * SpeakingExamViewModel, with one instance per case index. Success cases refresh the hint quota,
 * reset failure counts or send a held draft answer. Failure cases log through Timber and either
 * post an event on the view model's eventSubject or end the session with a code. The tick case
 * counts steps and stops recording at the exam's step limit or after a long run of low levels.
 * Every branch returns kotlin.Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import app.bind.SingleLiveEvent;
import timber.log.Timber;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several SpeakingExamViewModel callbacks, selected by case index.
public final class SpeakingSessionCallback implements Function1 {

    public final int caseIndex;
    public final SpeakingExamViewModel session;

    public SpeakingSessionCallback(SpeakingExamViewModel session, int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
    }

    @Override
    public final Object invoke(Object argument) {

        switch (caseIndex) {
            case 0: {

                // checkNotNull throws on a null entity before the quota is refreshed.
                IeltsSpeakingSessionEntity peekCallback = (IeltsSpeakingSessionEntity) argument;
                Intrinsics.checkNotNull(peekCallback);
                this.session.updateHintQuota(peekCallback);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Throwable peekRetryCallback = (Throwable) argument;
                Timber.Forest.e(peekRetryCallback, "ielts speaking record stop failed");
                session.eventSubject.postValue(AssistIdle.RECORD_FAILED);
                break;
            }
            case 2: {
                SingleLiveEvent eventSubject = this.session.eventSubject;
                Throwable throwable = (Throwable) argument;
                Set errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                Timber.Forest.e(throwable, "finish ielts speaking session failed");
                // A session_not_active reason only posts SESSION_NOT_ACTIVE and leaves the exam
                // state alone. Any other failure marks the exam neither active nor paused, clears
                // the timeout timer and then moves to the next step.
                if (throwable instanceof IeltsException && Intrinsics.areEqual(((IeltsException) throwable).reason, "session_not_active")) {
                    eventSubject.postValue(AssistIdle.SESSION_NOT_ACTIVE);
                } else {
                    ConversationState exam1 = session.getExam();
                    exam1.active = false;
                    exam1.paused = false;
                    session.setTimeoutTimer(null);
                    // Code 2 posts its reason inside an ErrorResIdEvent; any other error posts the
                    // generic FINISH_FAILED.
                    if ((throwable instanceof IeltsException) && ((IeltsException) throwable).code == 2) {
                        eventSubject.postValue(new ErrorResIdEvent(((IeltsException) throwable).reason));
                    } else {
                        eventSubject.postValue(AssistIdle.FINISH_FAILED);
                    }

                    session.incrementStep();
                }
                break;
            }
            case 3: {

                Throwable consumer = (Throwable) argument;
                Set errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                Timber.Forest.e(consumer, "ielts speaking record start failed");
                // A SecurityException in a V2 session ends the session with code SPK-MIC-01
                // instead of posting an event. Elsewhere it posts MIC_PERMISSION_DENIED, and any
                // other error posts RECORD_FAILED.
                if (consumer instanceof SecurityException && session.getExam().session.isV2()) {
                    session.endSession("SPK-MIC-01", true, false, true);
                    break;
                }

                session.eventSubject.postValue((consumer instanceof SecurityException) ? AssistIdle.MIC_PERMISSION_DENIED : AssistIdle.RECORD_FAILED);
                break;
            }
            case 4: {
                IeltsSpeakingSessionEntity accept = (IeltsSpeakingSessionEntity) argument;

                FailureTally tokenState = session.failureCounter;
                // A successful response clears both the server and the network failure counts
                // before the quota update.
                tokenState.setServerFailures(0);
                tokenState.setNetworkFailures(0);

                Intrinsics.checkNotNull(accept);
                session.updateHintQuota(accept);
                return kotlin.Unit.INSTANCE;
            }


            case 5:

                Long sampleOrNull = (Long) argument;
                // The tick value is never read. pendingCount is pre-incremented, so with a step
                // count of 60 the sixtieth tick stops recording instead of advancing.
                int stepCount = ++session.pendingCount;
                int captureCutoffMs = session.getExam().getStepCount();

                if (stepCount >= captureCutoffMs) {
                    session.stopRecording(true, false, false);
                    return kotlin.Unit.INSTANCE;
                }

                if (session.getExam().isTiltCheckEnabled()) {
                    RequestGate recordingComplete = session.replayGate;
                    float level = ((Number) session.drainLevelUseCase.invoke(null)).floatValue();

                    // Count consecutive readings below -42; at 15 the session is refreshed early
                    boolean lessThan = level < -42.0F;
                    // Levels of -50, -45 and -30 set the counter to 1, 2 and then 0, so only an
                    // unbroken run of 15 reaches the stop.
                    recordingComplete.setCurrent((lessThan) ? (recordingComplete.getCurrent() + 1) : 0);
                    if (recordingComplete.getCurrent() >= 15) {
                        session.stopRecording(true, true, false);
                        return kotlin.Unit.INSTANCE;
                    }
                }

                session.incrementStep();
                break;
            case 6: {


                IeltsSpeakingSessionEntity action = (IeltsSpeakingSessionEntity) argument;
                Set errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
                Intrinsics.checkNotNull(action);
                session.updateHintQuota(action);
                // The draft is taken and set to null before SUBMITTING is posted and submitAnswer
                // runs; when no draft is held, nothing is sent.
                AnswerSubmission peekOrNull = session.draftSubmission;
                if (peekOrNull == null) return kotlin.Unit.INSTANCE;
                session.draftSubmission = null;
                session.eventSubject.postValue(AssistIdle.SUBMITTING);
                session.submitAnswer(peekOrNull);
                break;
            }
            // Any case index outside 0 to 6 handles a resume failure. A session_interrupted reason
            // ends the session with code SPK-APP-02, and any other error still sends the held
            // draft if one exists.
            default:
                Throwable record = (Throwable) argument;
                Timber.Forest.e(record, "resume ielts speaking failed");
                // The reason is read only when the argument is an IeltsException; otherwise it
                // compares as null and falls to the draft branch.
                if (Intrinsics.areEqual((argument instanceof IeltsException ? (IeltsException) argument : null) != null ? (argument instanceof IeltsException ? (IeltsException) argument : null).reason : null, "session_interrupted")) {
                    session.endSession("SPK-APP-02", false, false, true);
                } else {
                    AnswerSubmission pauseCallback = session.draftSubmission;
                    if (pauseCallback == null) return kotlin.Unit.INSTANCE;
                    session.draftSubmission = null;
                    session.eventSubject.postValue(AssistIdle.SUBMITTING);
                    session.submitAnswer(pauseCallback);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;

    }


}
