/*
 * Processes the result of sending one speaking answer, choosing the path by kind. On success it
 * logs analytics, keeps or deletes the recorded audio, and resets the failure counters. It then
 * updates the recording timer's idle and re-ask state, caches the hint quota, and files the
 * returned answer under its turn. Last, it passes the exam with its new session to the view model.
 * On failure it first lets V2 sessions use the view model's own handling. Otherwise it either
 * drops the pending answer or keeps it for a retry, then advances the step.
 */
package unnamed

import timber.log.Timber

// Answer submission callback: kind 0 handles the server's result, any other kind handles the failure.
class AnswerSubmitter(
    val viewModel: SpeakingExamViewModel,
    val pending: AnswerSubmission,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 is given anything but an
                // AnswerResult.
                val result = value as AnswerResult

                val testId = viewModel.test.id
                val part = viewModel.getPartForTurn(pending.turnId)
                val inputMode = if (pending.text != null) "text" else "voice"
                // A missing isFinal flag is logged as final.
                val isFinal = pending.isFinal ?: true
                AnalyticsTracker2.logEvent(
                    "ielts_speaking_answer_send",
                    "test_id", testId,
                    "part_index", part,
                    "input_mode", inputMode,
                    "duration_sec", pending.durationSec.toInt(),
                    "is_final", isFinal
                )

                val audioFile = pending.audio
                val answer = result.answer
                val answerId = answer?.id

                // The audio is kept in pendingFiles under the answer id only when the server
                // returned an id. Otherwise the local file is deleted, since no answer can refer
                // to it.
                if (audioFile != null && answerId != null) {
                    viewModel.pendingFiles[answerId] = audioFile
                } else if (audioFile != null) {
                    audioFile.delete()
                }

                val counter = viewModel.failureCounter
                // A successful send resets both failure counters.
                counter.serverFailures = 0
                counter.networkFailures = 0

                val timer = viewModel.recordingTimer
                if (timer != null) {
                    val answerPart = viewModel.getPartForTurn(pending.turnId)
                    val timedAnswer = result.answer
                    // The timer restarts its idle period, clears the prompt flag and drops any
                    // earlier re-ask before the new answer decides the next one.
                    timer.lastActivityAt = timer.clock()
                    timer.prompted = false
                    timer.pendingReask = null
                    if (timedAnswer != null) {
                        if (timedAnswer.unanswered) {
                            val reaskReason = timedAnswer.reaskReason
                            // Maps the server reason to an analytics value. For example,
                            // "clarify_button" and "clarify_spoken" both become "clarify", null
                            // becomes "unknown", and any other string passes through unchanged.
                            val reason = when (reaskReason) {
                                "non_english", "off_topic", "dont_know", "silence" -> reaskReason
                                "clarify_button" -> "clarify"
                                "clarify_spoken" -> "clarify"
                                null -> "unknown"
                                else -> reaskReason
                            }

                            AnalyticsTracker2.logEvent(
                                "ielts_speaking_unanswered",
                                "test_id", timer.testId,
                                "part_index", answerPart,
                                "reask_reason", reason
                            )
                        } else {
                            val reaskReason = timedAnswer.reaskReason
                            // For an answered turn, only these reasons schedule a re-ask for the
                            // part. For example, "dont_know" or "clarify_button" yield null and
                            // leave pendingReask empty.
                            val reason = when (reaskReason) {
                                "non_english", "off_topic", "silence" -> reaskReason
                                "clarify_spoken" -> "clarify"
                                else -> null
                            }

                            if (reason != null) {
                                timer.pendingReask = answerPart to reason
                            }
                        }
                    }
                }

                IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", result.session.hintQuota)
                val exam = viewModel.exam
                val sentAnswer = result.answer
                val session = result.session
                // pendingAnswer is read and then cleared, so the same submission cannot be filed
                // twice.
                val submitted = exam.pendingAnswer
                exam.pendingAnswer = null
                if (sentAnswer != null && submitted != null) {
                    val mutableAnswer =
                        if (sentAnswer.turnId.isBlank()) sentAnswer.copy(turnId = submitted.turnId) else sentAnswer
                    exam.answersByTurn.getOrPut(mutableAnswer.turnId) { ArrayList() }.add(mutableAnswer)
                }

                exam.failedAttempts = 0
                // Only a final submission ends the wait for the final answer.
                if (exam.awaitingFinal && submitted?.isFinal == true) {
                    exam.awaitingFinal = false
                }

                val nextState = exam.withSession(session)
                viewModel.applyEvents(nextState)
            }

            else -> {
                val error = value as Throwable

                Timber.e(error, "ielts speaking answer failed")
                val exam = viewModel.exam
                val events = viewModel.eventSubject

                // For V2 sessions, handleFailure gets a retry callback and gets the pending
                // submission only when it has audio. If it returns true, the step advances here
                // and the code below is skipped.
                if (exam.session.isV2) {
                    if (viewModel.handleFailure(
                            error,
                            { viewModel.handleAnswerFailure(pending) },
                            true,
                            pending.audio?.let { pending }
                        )
                    ) {
                        viewModel.incrementStep()
                        return
                    }
                }

                if (error is IeltsException) {
                    val reason = error.reason
                    // Code 2 removes the pending answer from the exam, posts the reason as an
                    // error and, for the two session-ending reasons, clears the active session.
                    if (error.code == 2) {
                        val currentExam = viewModel.exam
                        val submitted = currentExam.pendingAnswer
                        currentExam.pendingAnswer = null
                        val eligible = reason == "invalid_turn" || reason == "session_not_active"

                        // When eligible is true, the short-circuit means requeue is never called
                        // and the audio is always deleted. Otherwise the audio is deleted only if
                        // requeue returns false.
                        if (eligible || !currentExam.requeue(submitted)) {
                            val audioFile = pending.audio
                            audioFile?.delete()
                        }
                        events.postValue(ErrorResIdEvent(reason))
                        if (eligible) {
                            viewModel.clearActiveSession()
                        }
                    } else {
                        // Other errors keep the answer in lastSubmission and post a retryable state.
                        viewModel.lastSubmission = pending
                        events.postValue(AssistIdle.RETRYABLE)
                    }
                } else {
                    // Failures that are not an IeltsException also keep the submission for a
                    // retry.
                    viewModel.lastSubmission = pending
                    events.postValue(AssistIdle.RETRYABLE)
                }
                // The step advances on every failure path, as it also does on the V2 early return.
                viewModel.incrementStep()
            }
        }
    }
}
