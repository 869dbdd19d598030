/*
 * Runs one of nine behaviours against a shared TutorShadowingSession, chosen by kind, with the
 * single argument cast to the type that behaviour expects. The behaviours cover playing a clip,
 * building the entry conversation from a loaded session, recovering from scoring and entry
 * failures, showing scenario options, summarising progress and refreshing session lines. Each
 * branch reads and writes fields of that one session object and reports UI changes through
 * sendEvent, so field writes come before the events that expose them. A kind paired with the wrong
 * argument type throws at the cast, and every branch returns Unit.
 */
package unnamed

import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

// One callback of the shadowing screen; `kind` selects which one runs.
class TutorShadowingAction2(viewModel: TutorShadowingSession, kind: Int) : (Any?) -> Any? {
    /**
     * Fixed at construction. Values 0 to 7 each have their own branch, and any other value falls
     * to the else branch, which expects a Throwable.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Every branch acts only on this session object, which is where all effects end up.
     */
    @JvmField
    val viewModel: TutorShadowingSession = viewModel

    /**
     * The argument type depends on kind: PlayFullAudio for 0, TutorSession for 1 and 7, Throwable
     * for 2, 3, 4 and the default branch, ShadowingScenarioOptions for 5, TutorProgress for 6.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 passes the clip straight to playAudioClip.
                val playFullAudio = o as PlayFullAudio
                val activityFlag = TutorShadowingActivity.defaultFlag
                viewModel.playAudioClip(playFullAudio)
                Unit
            }
            // Success path of the entry load: it clears busy, stores the session in ENTRY phase,
            // builds an intro item and up to two delayed items, then queues them all on
            // taskRunner.
            1 -> {
                val tutorSession = o as TutorSession
                viewModel.busy = false
                viewModel.sendEvent(LoadState2.Loaded)
                val situationPromptId = viewModel.situationPromptId
                val idFactory = viewModel.idFactory
                val taskRunner = viewModel.taskRunner
                val clock = viewModel.clock
                val stringProvider = viewModel.stringProvider
                viewModel.session = tutorSession
                viewModel.phase = SessionPhase.ENTRY
                Analytics.logEvent("tutor_shadowing_entry")
                val lineStyle = viewModel.config.lineStyle()
                // Holds the intro's audio so the first delayed item can wait for it. In the
                // fallback branch below it stays 0, the safe cast further down yields null, and
                // nothing waits on the intro.
                val introAudio = ValueHolder(0)
                val intro = tutorSession.intro
                val introItem: ShadowingItem
                if (intro != null) {
                    val line = intro.line
                    val lineId = "shadowing-intro-" + situationPromptId.invoke()
                    val tutorLine = idFactory.build(line, lineId, lineStyle)
                    introAudio.value = tutorLine.audio
                    val firstTime = intro.firstTime
                    val shadowingIntro = ShadowingIntro(tutorLine, firstTime)
                    introItem = viewModel.createItem(SpeechRecognizedEvent(shadowingIntro))
                } else {
                    // When there is no intro, a local string is wrapped as a GreetingMessage with
                    // an id from nextId, firstTime is false and its audio is not recorded.
                    val string = stringProvider.contextProvider().getString(R.string.tutor_shd_intro_first)
                    val tutorLine = idFactory.build(GreetingMessage(null, string, null, null), idFactory.nextId.invoke(), lineStyle)
                    val shadowingIntro = ShadowingIntro(tutorLine, false)
                    introItem = viewModel.createItem(SpeechRecognizedEvent(shadowingIntro))
                }
                // Delay and item pairs in scheduling order: the suggestions item first if there
                // are suggestions, then the recent prompt if there is one.
                val scheduled = ArrayList<KeyValuePair>()
                if (tutorSession.suggestions.isNotEmpty()) {
                    val suggestLead = tutorSession.lines.suggestLead
                    val string = stringProvider.contextProvider().getString(R.string.tutor_shd_entry_lead)
                    val leadLine = viewModel.resolveLine(string, suggestLead)
                    val suggestions = tutorSession.suggestions
                    val topicMap = TutorShadowingSession.topicMap(tutorSession.topics)
                    val playback = viewModel.playbackFor(leadLine)
                    val shadowingSuggestion = ShadowingSuggestion(suggestions, topicMap, false, leadLine, playback)
                    // The suggestions item is queued with clock.key as its delay.
                    val delay = clock.key
                    val item = viewModel.createItem(ScoreUpdatedEvent(shadowingSuggestion))
                    scheduled.add(KeyValuePair(delay, item))
                }
                val recent = tutorSession.recent
                if (recent != null) {
                    val string = if (recent.isFromShadowing) {
                        stringProvider.contextProvider().getString(R.string.tutor_shadowing_recent_from_shadowing)
                    } else {
                        stringProvider.contextProvider().getString(R.string.tutor_shadowing_recent_from_freetalk)
                    }
                    val recentLead = tutorSession.lines.recentLead
                    val leadText = stringProvider.contextProvider().getString(R.string.tutor_shd_recent_lead)
                    val leadLine = viewModel.resolveLine(leadText, recentLead)
                    // The recent prompt waits clock.value, minus clock.key when a suggestions item
                    // is already queued. For example, value 1200 and key 800 give 400, and with no
                    // suggestions the delay is the full 1200. A key above the value gives a
                    // negative result, which the next line clamps to 0.
                    val delay = (clock.value as Number).toLong() - (if (scheduled.isEmpty()) 0L else (clock.key as Number).toLong())
                    val clampedDelay = if (delay < 0L) 0L else delay
                    val playback = viewModel.playbackFor(leadLine)
                    val recentPromptUi = RecentPromptUi(recent, leadLine, string, playback)
                    val item = viewModel.createItem(RecentPrompt(recentPromptUi))
                    scheduled.add(KeyValuePair(clampedDelay, item))
                }
                // The chat list is emptied before Ready, so the entry items only reach it through
                // the tasks queued below.
                viewModel.chatItems = emptyList()
                viewModel.sendEvent(LoadState2.Ready)
                viewModel.updateMic(ShadowingAudioState.Entry)
                // This id is stored as currentBatchId and is carried by every task queued in this
                // branch.
                val batchId = situationPromptId.invoke()
                viewModel.currentBatchId = batchId
                // The runner is reset, then the intro is queued at delay 0 with a null key, so it
                // waits on nothing.
                taskRunner.reset()
                taskRunner.schedule(null, 0L, DispatchTask(viewModel, batchId, introItem, introAudio, 6))
                // Each entry waits for the audio of the item before it, if that item has playable audio.
                var audioKey: String? = (introAudio.value as? PlayFullAudio)
                    ?.takeIf { !it.audioUrl.isNullOrBlank() }
                    ?.id
                // Each item is queued under the audio id of the item before it, starting from the
                // intro. Afterwards audioKey becomes this item's own audio id if its URL is not
                // blank, and null otherwise. When linkAudio is false, every item is queued with a
                // null key.
                for (entry in scheduled) {
                    val delay = (entry.key as Number).toLong()
                    val shadowingItem = entry.value as ShadowingItem
                    if (!viewModel.linkAudio) {
                        audioKey = null
                    }
                    taskRunner.schedule(audioKey, delay, DispatchAction(27, viewModel, batchId, shadowingItem))
                    // If lineOf returns null or the audio has no URL, the next item is queued
                    // without a key.
                    val line = Formats.lineOf(shadowingItem.content)
                    audioKey = line?.audio
                        ?.takeIf { !it.audioUrl.isNullOrBlank() }
                        ?.id
                }
                // When config carries a pendingTopic, config is replaced with a copy and the topic
                // is looked up among the session topics. A match stops playback, cancels every
                // queued task (including those just queued) and opens that topic. No match leaves
                // the queued entry flow running.
                val config = viewModel.config
                val pendingTopic = config.pendingTopic
                if (pendingTopic != null) {
                    viewModel.config = TutorShadowingContext.copyWith(config, null, null, null, 127)
                    val topics = tutorSession.topics
                    val shadowingTopic = Lists.find(pendingTopic, topics, MultiFunction(10), MultiFunction(11)) as ShadowingTopic?
                    if (shadowingTopic != null) {
                        viewModel.stopAll()
                        taskRunner.cancelAll()
                        viewModel.openTopic(shadowingTopic.key)
                    }
                }
                Unit
            }
            // Failure while scoring a line. Work is done only when a session state exists, the
            // phase is PRACTICING and the step is SCORING. Otherwise only ScoringDone is sent at
            // the end.
            2 -> {
                val th = o as Throwable
                val tutorSessionState = TutorSessionState.from(th)
                viewModel.hideProgress()
                val sessionState = viewModel.sessionState
                if (sessionState != null && viewModel.phase == SessionPhase.PRACTICING) {
                    if (sessionState.step == SituationChips2.SCORING) {
                        // InProgress: the current line's score becomes 0 and the attempt count
                        // rises before the state advances. nextLine then moves on even when there
                        // is no current line.
                        if (tutorSessionState == TutorSessionState.InProgress) {
                            viewModel.pendingScore = null
                            if (sessionState.step == SituationChips2.SCORING) {
                                val sessionSituation = sessionState.currentLine()
                                if (sessionSituation != null) {
                                    sessionState.scores[sessionSituation.index] = 0
                                    sessionState.attempt++
                                    sessionState.advance()
                                }
                            }
                            viewModel.nextLine()
                        } else if (tutorSessionState == TutorSessionState.SessionEnded) {
                            // SessionEnded drops the pending score and ends the session.
                            viewModel.pendingScore = null
                            viewModel.endSession()
                        } else if (tutorSessionState == TutorSessionState.AttemptsExhausted) {
                            // AttemptsExhausted puts the step back to AWAITING_USER and resumes
                            // listening, but leaves pendingScore as it is.
                            if (sessionState.step == SituationChips2.SCORING) {
                                sessionState.step = SituationChips2.AWAITING_USER
                            }
                            viewModel.resumeListening()
                        } else {
                            if (sessionState.step == SituationChips2.SCORING) {
                                sessionState.step = SituationChips2.AWAITING_USER
                            }
                            // Any other state is mapped to a block. With no block, the pending
                            // score is dropped and listening resumes. With a block, its effect is
                            // resolved with the flag set to true.
                            val tutorBlock = TutorShadowingSession.blockOf(tutorSessionState)
                            if (tutorBlock == null) {
                                viewModel.pendingScore = null
                                viewModel.resumeListening()
                            } else {
                                val blockEffect = TutorUi.effectOf(tutorBlock, true)
                                if (blockEffect is ErrorEffect) {
                                    val screenEvent = blockEffect.event
                                    // On the mid-session speak quota, the mic is turned off and
                                    // pendingScore is kept. Every other ErrorEffect event instead
                                    // clears pendingScore and resumes listening.
                                    if (screenEvent == ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION) {
                                        viewModel.quotaHit = true
                                        viewModel.lastQuotaEvent = screenEvent
                                        viewModel.updateMic(AudioEvent(false))
                                        viewModel.sendEvent(SpeechErrorState(screenEvent))
                                    } else {
                                        viewModel.pendingScore = null
                                        viewModel.resumeListening()
                                        viewModel.sendEvent(SpeechErrorState(screenEvent))
                                    }
                                } else if (blockEffect is ToastEffect) {
                                    // A toast effect clears the score, resumes listening and shows
                                    // the message.
                                    viewModel.pendingScore = null
                                    viewModel.resumeListening()
                                    val message = blockEffect.message
                                    viewModel.sendEvent(ToastEvent2(message))
                                } else if (blockEffect == EmptyList2.NONE) {
                                    // The NONE effect clears the score without resuming listening.
                                    // LimitReached is sent only when canNotifyLimit allows it.
                                    viewModel.pendingScore = null
                                    if (viewModel.canNotifyLimit()) {
                                        viewModel.sendEvent(LoadState2.LimitReached)
                                    }
                                } else {
                                    viewModel.pendingScore = null
                                    viewModel.resumeListening()
                                }
                            }
                        }
                    }
                }
                // Sent on every path through this branch, including when none of the conditions
                // matched.
                viewModel.sendEvent(LoadState2.ScoringDone)
                Unit
            }
            // Failure of the entry load. A Blocked failure whose effect is an ErrorEffect or NONE
            // returns early and leaves chatItems untouched. A toast, any other effect or a
            // non-blocked failure falls through to the fallback sentence list.
            3 -> {
                val th = o as Throwable
                viewModel.busy = false
                viewModel.sendEvent(LoadState2.Loaded)
                val tutorSessionState = TutorSessionState.from(th)
                viewModel.phase = SessionPhase.ENTRY
                val failure = (tutorSessionState as? TutorSessionState.Failure)?.failure
                val block = (failure as? FailureReason.Blocked)?.block
                if (block != null) {
                    val blockEffect = TutorUi.effectOf(block, false)
                    if (blockEffect is ErrorEffect) {
                        // This flag is set only for a quota hit during entry; the practice path
                        // sets quotaHit instead.
                        viewModel.entryQuotaHit = true
                        val screenEvent = blockEffect.event
                        viewModel.lastQuotaEvent = screenEvent
                        viewModel.sendEvent(SpeechErrorState(screenEvent))
                        return Unit
                    }
                    if (blockEffect == EmptyList2.NONE) {
                        if (viewModel.canNotifyLimit()) {
                            viewModel.sendEvent(LoadState2.LimitReached)
                        }
                        return Unit
                    }
                    if (blockEffect is ToastEffect) {
                        val message = blockEffect.message
                        viewModel.sendEvent(ToastEvent2(message))
                    }
                }
                // The fallback list replaces the whole chat with a single item, whose id is taken
                // from the list.
                val sentenceList = viewModel.fallbackSentences()
                val sentenceId = sentenceList.id
                val sentenceListEvent = SentenceListEvent(sentenceList)
                viewModel.chatItems = listOf(ShadowingItem(sentenceId, sentenceListEvent))
                viewModel.retryAction = TutorShadowingAction1(viewModel, 3)
                viewModel.sendEvent(LoadState2.Ready)
                // The mic is set to Finished even though a retry action is now available.
                viewModel.updateMic(ShadowingAudioState.Finished)
                Unit
            }
            // Scenario options failed to load. The Throwable is not inspected: a fixed LOAD_FAILED
            // notice is sent, then the generic error message.
            4 -> {
                val th = o as Throwable
                val notice = ScenarioNotice.LOAD_FAILED
                viewModel.sendEvent(SuggestionSheet(notice))
                val message = viewModel.stringProvider.errorMessage()
                viewModel.sendEvent(SuggestionSheet2(message))
                Unit
            }
            // Scenario options loaded: they are stored, selection restarts at the SITUATION step,
            // and the question is posted with a delay of 450 before the chips are appended.
            5 -> {
                val shadowingScenarioOptions = o as ShadowingScenarioOptions
                viewModel.busy = false
                viewModel.sendEvent(LoadState2.Loaded)
                viewModel.scenarioOptions = shadowingScenarioOptions
                viewModel.selectionStep = SituationStep.SITUATION
                val askSituation = viewModel.entryLines().askSituation
                val string = viewModel.stringProvider.contextProvider().getString(R.string.tutor_shadowing_pick_situation)
                val askLine = viewModel.resolveLine(string, askSituation)
                viewModel.postDelayed(SpeechRecognizedEvent2(askLine), 450L)
                val situations = shadowingScenarioOptions.situations
                val chipsItem = viewModel.createItem(SituationChips(situations, null))
                // The chips item's id is saved, and the same item is handed to both appendItem and
                // its ItemMatchCheck.
                viewModel.situationItemId = chipsItem.id
                TutorShadowingSession.appendItem(viewModel, chipsItem, 350L, ItemMatchCheck(viewModel, chipsItem, 5), 4)
                Unit
            }
            // Progress arrived. A linesDone of zero or less finishes the session without a
            // summary. Otherwise the branch shows the review prompt at most once, adds a summary
            // item, sets the mic to Finished and stops the tracker.
            6 -> {
                val tutorProgress = o as TutorProgress
                viewModel.hideProgress()
                viewModel.cancelJob(viewModel.countdownJob)
                if (tutorProgress.linesDone <= 0) {
                    viewModel.finishSession(false)
                } else {
                    // reviewShown is set before the callback runs, so the prompt fires at most
                    // once for this session object.
                    if (viewModel.reviewEnabled && !viewModel.reviewShown) {
                        viewModel.reviewShown = true
                        viewModel.onReviewPrompt?.invoke()
                    }
                    val userLineCount = viewModel.roleplay?.userLines?.size ?: 0
                    // The progress title wins, then the roleplay title, then an empty string.
                    val title = tutorProgress.title ?: viewModel.roleplay?.title ?: ""
                    val level = viewModel.roleplay?.level
                    // The roleplay's user line count is preferred. For example, a roleplay with 0
                    // user lines, or no roleplay at all, falls back to linesTotal from progress.
                    val lineCount = if (userLineCount <= 0) tutorProgress.linesTotal else userLineCount
                    val scores = tutorProgress.scores
                    val summaryData = SummaryData(title, level, lineCount, scores)
                    viewModel.addItem(viewModel.createItem(ProgressEvent(summaryData)))
                    viewModel.updateMic(ShadowingAudioState.Finished)
                    viewModel.sessionTracker.stop()
                }
                Unit
            }
            // Refresh: only stillThere and lines are taken from the new session, and every other
            // field of the current one is kept. With no current session, nothing changes.
            7 -> {
                val freshSession = o as TutorSession
                val currentSession = viewModel.session
                if (currentSession != null) {
                    viewModel.session = currentSession.copy(stillThere = freshSession.stillThere, lines = freshSession.lines)
                    // The line cache is cleared only when a copy was made.
                    viewModel.lineCache.clear()
                }
                Unit
            }
            else -> {
                // Default branch for any other kind. A NOT_FOUND block finishes the session. Any
                // other block, or no block at all, appends a fallback sentence list and sets a
                // retry action that holds that list.
                val th = o as Throwable
                viewModel.hideProgress()
                val tutorBlock = TutorShadowingSession.blockOf(TutorSessionState.from(th))
                // The safe call yields null for a missing block, so that case takes the fallback
                // path rather than finishing.
                if (tutorBlock?.code == ErrorCode.NOT_FOUND) {
                    viewModel.finishSession(false)
                } else {
                    val sentenceList = viewModel.fallbackSentences()
                    val sentenceId = sentenceList.id
                    val sentenceListEvent = SentenceListEvent(sentenceList)
                    viewModel.addItem(ShadowingItem(sentenceId, sentenceListEvent))
                    viewModel.retryAction = RetryAction(2, viewModel, sentenceList)
                }
                Unit
            }
        }
    }
}
