/*
 * Handles a finished speaking recording, given its file path. It checks the WAV data length, picks
 * a stop reason and turns the recording into an answer for the exam's current turn. Depending on
 * the session version and cue-card mode, the answer is submitted, kept as a replacement draft, or
 * stored as pending audio on the exam state. A time-limit stop in cue-card mode on a v2 session
 * also queues the turn's stop clip, unless replacing. Recordings that are too short are deleted
 * and reported as invalid; otherwise the exam step advances.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class RecordingStopHandler implements Function1 {
    /**
     * False means the user stopped the recording; when true, silence tells a silence stop from a
     * time-limit stop.
     */
    public final boolean automatic;
    public final SpeakingExamViewModel recorder;
    public final boolean silence;
    /**
     * When set, the answer is kept as a draft instead of being submitted, and no stop clip is
     * queued.
     */
    public final boolean replace;

    public RecordingStopHandler(boolean automatic, SpeakingExamViewModel speakingExamViewModel, boolean silence, boolean replace) {
        this.automatic = automatic;
        this.recorder = speakingExamViewModel;
        this.silence = silence;
        this.replace = replace;
    }

    @Override
    public final Object invoke(Object recordedPath) {
        Object turn;
        String filePath = (String) recordedPath;
        Set errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
        boolean automatic = this.automatic;
        // The idle event is posted only for automatic stops outside cue-card mode and before the
        // last turn.
        if (automatic && !this.recorder.getExam().cueCardMode && !this.recorder.getExam().isLastTurn()) {
            this.recorder.eventSubject.postValue(AssistIdle.IDLE);
        }
        File localAudioFile = new File(filePath);
        // Length of the PCM data after the 44-byte WAV header, in seconds at 32000 bytes per second
        double durationSeconds = Math.max(0L, localAudioFile.length() - 44) / 32000.0d;
        // 0.4 s is 12800 data bytes, a 12844-byte file. Files shorter than the 44-byte header
        // count as 0 s, so they are also rejected here.
        if (durationSeconds < 0.4d) {
            localAudioFile.delete();
            this.recorder.eventSubject.postValue(new ErrorResIdEvent("audio_invalid"));
        } else {
            // Non-automatic stops give "user"; automatic ones give "silence" or "time_limit"
            // depending on the silence flag.
            String stopReason = !automatic ? "user" : this.silence ? "silence" : "time_limit";
            boolean replace = this.replace;
            AnswerSubmission pendingActionHandleSpeakingAction = null;
            if (!replace && this.recorder.getExam().session.isV2() && this.recorder.getExam().cueCardMode && stopReason.equals("time_limit")) {
                ConversationState workingExam = this.recorder.getExam();
                // Linear search for the turn whose id equals currentTurnId. turn stays null if
                // none matches.
                Iterator it = workingExam.getTurns().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        turn = null;
                        break;
                    }
                    turn = it.next();
                    if (java.util.Objects.equals(((IeltsSpeakingTurn) turn).getId(), workingExam.currentTurnId)) {
                        break;
                    }
                }
                IeltsSpeakingTurn ieltsSpeakingTurn = (IeltsSpeakingTurn) turn;
                IeltsSpeakingCueCardEntity cueCard;
                IeltsSpeakingClipEntity stopClip;
                String audioUrl;
                // Any missing turn, cue card or stop clip leaves audioUrl null, and then nothing
                // is queued.
                if (ieltsSpeakingTurn != null && (cueCard = ieltsSpeakingTurn.getCueCard()) != null && (stopClip = cueCard.getStopClip()) != null) {
                    audioUrl = stopClip.getAudioUrl();
                } else {
                    audioUrl = null;
                }
                if (audioUrl != null) {
                    this.recorder.enqueue(java.util.Collections.singletonList(audioUrl));
                }
            }
            ConversationState workingExam2 = this.recorder.getExam();
            RecordedAudio recordedAudio = new RecordedAudio(localAudioFile, durationSeconds);
            // The answer is for the turn whose question was played, under the recording's client id.
            String clientAnswerId = this.recorder.getClientAnswerId();
            // sessionId holds the exam's current turn id, not a session id.
            String sessionId = workingExam2.currentTurnId;
            // Without a turn nothing is submitted or stored, yet the step still advances.
            if (sessionId != null) {
                if (workingExam2.session.isV2()) {
                    // lastTurn is TRUE only on the final turn and null otherwise. The v2 answer
                    // always carries the stop reason.
                    Boolean lastTurn = workingExam2.isLastTurn() ? Boolean.TRUE : null;
                    pendingActionHandleSpeakingAction = new AnswerSubmission(sessionId, clientAnswerId, localAudioFile, null, lastTurn, durationSeconds, stopReason);
                } else if (workingExam2.cueCardMode) {
                    // A non-v2 cue-card recording is only parked on the exam with its reason. No
                    // AnswerSubmission is built, so nothing is submitted or drafted below.
                    workingExam2.pendingAudio = recordedAudio;
                    workingExam2.pendingReason = stopReason;
                } else {
                    // This branch runs only for non-v2 sessions, so the stop reason argument is
                    // always null here.
                    pendingActionHandleSpeakingAction = new AnswerSubmission(sessionId, clientAnswerId, localAudioFile, null, null, durationSeconds, !workingExam2.session.isV2() ? null : stopReason);
                }
            }
            if (pendingActionHandleSpeakingAction != null) {
                // In replace mode the same answer is stored both as the exam's pending answer and
                // as the recorder's draft instead of being submitted.
                if (replace) {
                    this.recorder.getExam().pendingAnswer = pendingActionHandleSpeakingAction;
                    this.recorder.draftSubmission = pendingActionHandleSpeakingAction;
                } else {
                    this.recorder.submitAnswer(pendingActionHandleSpeakingAction);
                }
            }
            // The step advances for every recording that passed the length check, whether or not
            // an answer was built.
            this.recorder.incrementStep();
        }
        return kotlin.Unit.INSTANCE;
    }
}
