/*
 * Routes one event from the tutor screen, or from a settings callback, to a TutorSession action;
 * the action is chosen by the branch number fixed at construction. Some branches build further
 * instances of this class as callbacks. The auto-translate branch passes branch 14 to
 * updateSettings, and the language branch passes branch 13, so the settings the server sends back
 * are applied through this same class. The speech branches read the pending request stored on the
 * session and clear it before asking for speech, so one stored request leads to at most one call.
 */
package unnamed

import com.new4english.learnenglish.R
import java.util.concurrent.TimeUnit

/**
 * Callbacks for the tutor session, selected by [branch].
 */
class TutorActionHandler(
    @JvmField val viewModel: TutorSession,
    @JvmField val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts the event to its own type, so an event of another type throws
     * ClassCastException. Every branch here returns Unit (10 and 16, moved out,
     * returned a formatted String).
     */
    override fun invoke(event: Any?): Any? {
        val viewModel = viewModel
        when (branch) {
            // Branches 6, 7, 8, 10, 11, 12 and 16 name members that the tree does not declare (pronunciation
            // start, speaking state, popup state, string templates, prompt audio) and no caller builds them:
            // moved to TutorActionHandlerCases, nothing runs here.
            6, 7, 8, 10, 11, 12, 16 -> return Unit
            0 -> {
                val enabled = event as Boolean
                // Comparing with the current value first makes a repeated toggle to the same value
                // a no-op: nothing is logged, saved locally or sent to the server.
                if (enabled != viewModel.settings.autoTranslate) {
                    TutorEventLogger.logSettingChange("auto_translate", if (enabled) "on" else "off")
                    // The local settings change before the request is sent, so the screen follows
                    // the toggle at once; branch 14 later overwrites them with the settings the
                    // server returns.
                    viewModel.applySettings(viewModel.settings.copy(autoTranslate = enabled))
                    // The same prompt mapper is used for the current item and for every rescored
                    // message, so both follow the new setting.
                    // Lines that can be translated show or hide their translation with the setting.
                    val mappedPrompt: (Any?) -> Any? = { block ->
                        if (block is LineState && block.line.canTranslate) LineState(TutorLineBlock.copy(block.line, null, enabled, 68)) else block
                    }
                    val item = viewModel.currentItem
                    if (item != null) {
                        viewModel.currentItem = TutorSession.mapItemPrompts(item, mappedPrompt)
                        // ITEM_REFRESHED is emitted only when a current item exists, after its
                        // prompts have been remapped.
                        viewModel.emit(ChoiceVariant.ITEM_REFRESHED)
                    }
                    // Only messages that hold a line (LineState) are rescored.
                    val items = viewModel.messages.filter { it.blocks.any { block -> block is LineState } }
                    for (message in items) {
                        // Each message gets the same mapper, so its line blocks receive the new
                        // translation flag and blocks of other kinds are returned unchanged.
                        viewModel.updateItem(message.id, MappingContinuation(viewModel, mappedPrompt))
                    }
                    // A failed request is ignored and the local setting stays.
                    val termMapper = TutorActionHandler(viewModel, 14)
                    viewModel.updateSettings(TutorSettingsRequest(autoTranslate = enabled), termMapper)
                }
                return Unit
            }
            1 -> {
                val mode = event as ExerciseType
                viewModel.selectMode(mode, "plus_menu")
                return Unit
            }
            2 -> {
                val value = event as String
                // Only a different language sends a request, and nothing changes locally here; the
                // new language is applied only when branch 13 receives the server's settings.
                if (value != viewModel.currentLanguage()) {
                    viewModel.updateSettings(TutorSettingsRequest(explainLang = value), TutorActionHandler(viewModel, 13))
                }
                return Unit
            }
            3 -> {
                val enforceGuard = event as Boolean
                val pending = viewModel.pendingSpeak
                if (pending != null) {
                    val item = pending.first
                    val promptBracket = pending.second
                    // A false flag skips the quota check. A true flag leaves a locked item in
                    // pendingSpeak without calling requestSpeak.
                    if (!enforceGuard || !viewModel.quotaState.isSpeakLocked(item)) {
                        viewModel.pendingSpeak = null
                        viewModel.requestSpeak(item, promptBracket, null)
                    }
                }
                return Unit
            }
            4 -> {
                viewModel.applySettings((event as TutorSettingsDto).toSettings())
                // The server's settings are applied before resetSession, so the reset session
                // starts with them.
                viewModel.resetSession()
                return Unit
            }
            5 -> {
                val cause = event as Throwable
                val mapped = ApiError.from(cause)
                // Only Blocked errors that resolve to a toast show one. Any other error is dropped
                // here.
                val blocked = mapped as? ApiError.Blocked
                val message = if (blocked != null) {
                    TutorUi.resolveBlockState(blocked.block, false) as? ToastEvent3
                } else {
                    null
                }
                if (message != null) {
                    viewModel.emit(ToastEvent(message.kind))
                }
                return Unit
            }
            9 -> {
                val advanced = event as Boolean
                val mode = viewModel.pendingSpeakMode
                // The pending mode is cleared whatever the outcome, so a false event or a guest
                // user drops it instead of leaving it for a later call.
                viewModel.pendingSpeakMode = null
                if (advanced && mode != null && !viewModel.quotaState.guest) {
                    viewModel.requestSpeak(mode, null, null)
                }
                return Unit
            }
            // Handles the server response to the language request of branch 2 by replacing the
            // local settings with the returned ones.
            13 -> {
                viewModel.applySettings((event as TutorSettingsDto).toSettings())
                return Unit
            }
            // Handles the server response to the auto-translate request of branch 0; unlike branch
            // 4, it does not reset the session.
            14 -> {
                val updated = event as TutorSettingsDto
                viewModel.applySettings(updated.toSettings())
                return Unit
            }
            15 -> {
                val nowMs = event as Long
                // This branch acts only while the session is paused and a nudge timer exists; the
                // timer picks the action from the current wall-clock time.
                if (viewModel.paused) {
                    val timer = viewModel.nudgeTimer
                    if (timer != null) {
                        // Current wall-clock time in milliseconds
                        val now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                        // null and IDLE do nothing. NUDGE and STILL_THERE change only the nudge
                        // field, and only when a speaking state exists.
                        when (timer.actionAt(now)) {
                            null -> {}
                            NudgeAction.IDLE -> {}
                            NudgeAction.NUDGE -> {
                                val snapshot = viewModel.speakingState
                                if (snapshot != null) {
                                    viewModel.setSpeakingState(snapshot.copy(nudge = NudgeKind))
                                }
                            }
                            NudgeAction.STILL_THERE -> {
                                // The text comes from a context localised to the tutor's current
                                // language rather than from the default resources.
                                val idleMessage = viewModel.resources.getLocalizedContext(viewModel.currentLanguage()).getString(R.string.tutor_pron_still_there)
                                val idle = viewModel.buildPromptLine(idleMessage, null)
                                val snapshot = viewModel.speakingState
                                if (snapshot != null) {
                                    viewModel.setSpeakingState(snapshot.copy(nudge = LineValue(idle)))
                                }
                            }
                            NudgeAction.FINISH -> {
                                val session = viewModel.quiz
                                if (session != null) {
                                    // A quiz that is already revealing is not prepared again, so
                                    // its entries are not added twice, but it is still submitted.
                                    if (!session.revealing) {
                                        val scores = session.completedIds
                                        val targetMode = session.mode
                                        // The mode label is added only when completedIds has no
                                        // score for that mode. For example, a WORD quiz with a
                                        // non-empty target sentence and no WORD score gains its
                                        // mode label and then "sentence".
                                        if (scores[targetMode] == null) {
                                            session.entries.add(targetMode.label)
                                        }
                                        if (session.mode == QuizMode.WORD && !session.target.sentence.isNullOrEmpty()) {
                                            session.entries.add("sentence")
                                        }
                                        // Resetting the index to 0 and setting revealing mark the
                                        // quiz as prepared before submitSummary receives it.
                                        session.index = 0
                                        session.revealing = true
                                    }
                                    viewModel.submitSummary(session)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Every other branch number handles the result of a watched ad. True logs the
                // unlock event and then calls handlePendingEvent; false shows the not-completed
                // toast.
                val accepted = event as Boolean
                if (accepted) {
                    Analytics4.logAnalyticsEvent("feature_unlock", "feature", "tutor_ask", "method", "watch_ad", "source", "tutor")
                    viewModel.handlePendingEvent()
                } else {
                    viewModel.emit(ToastEvent(ToastKind.T4_AD_NOT_COMPLETED))
                }
                return Unit
            }
        }
    }
}
