/*
 * Holds the bodies of several MultiActionFunction kinds as extension functions. Each reads the
 * function's four captured arguments, cast to the types its kind expects, plus the one input p1,
 * and returns a mapped value or Unit. One kind maps a feed response. Another turns a
 * speaking-assist response into an entity or throws. The rest react to results: a failed grammar
 * open, a chosen vocab folder, applied tutor or shadowing settings, or an onboarding switch. A
 * function built with other argument types fails its casts with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity
import java.util.ArrayList

/** Kinds 0 to 6 of [MultiActionFunction], whose targets no file of the tree declares (the feed mapper, free-talk persona catalog and plan tiers, speaking-assist feedback, tutor grammar controller, word-saving and D1 onboarding planner classes of another version of the app), moved out whole; no caller builds these kinds with such a target. */
internal object MultiActionFunctionCases {
    /**
     * Kind 0 logs the response code against a readable path, then returns whatever the
     * repository's mapper makes of response.data.
     */
    internal fun MultiActionFunction.multiActionFunctionCase0(p1: Any?): Any? {
                val repository = firstArg as TutorTaskAction

                val tab = secondArg as String?
                val topic = thirdArg as String?
                val levels = fourthArg as String?

                val response = p1 as FeedResponse
                val code = response.code
                // Nulls print as text; for example tab "home", topic null and levels "B1" give
                // "feed(tab=home, topic=null, levels=B1)".
                val path = StringBuilder("feed(tab=").append(tab).append(", topic=").append(topic).append(", levels=").append(levels).append(")").toString()
                TutorTaskAction.logResponse(code, path)
                return repository.mapper.map(response.data)
    }

    /**
     * Kind 2 logs the call, then builds a SpeakingAssistEntity from the body; a missing body or
     * unusable text ends in NetworkException, so callers get either an entity or an error.
     */
    internal fun MultiActionFunction.multiActionFunctionCase2(p1: Any?): Any? {
                val sessionId = secondArg as String?
                val turnId = thirdArg as String?
                val repository = firstArg as Repository2
                var type = fourthArg as SpeakingAssistType

                val response = p1 as ApiErrorResponse
                // For example, session "s1" and turn "t2" give
                // "speaking-sessions/s1/turns/t2/assist".
                val path = StringBuilder("speaking-sessions/").append(sessionId).append("/turns/").append(turnId).append("/assist").toString()
                Repository2.logCall(repository, response.code, path, response.body()?.traceId, response.errorBody(), 48)
                val body = response.body()
                var result: SpeakingAssistEntity? = null
                if (body != null) {
                    // The body's type string is compared with each enum's apiValue in order; with
                    // no match, the type captured as fourthArg stays.
                    val types = SpeakingAssistType.values()
                    val count = types.size
                    var index = 0
                    var matched: SpeakingAssistType? = null
                    while (index < count) {
                        val candidate = types[index]
                        if (candidate.apiValue == body.type) {
                            matched = candidate
                            break
                        }
                        index++
                    }
                    if (matched != null) {
                        type = matched
                    }
                    var text = body.text
                    // Blank text counts as missing.
                    if (text != null && text.isBlank()) {
                        text = null
                    }
                    // Textless assist types are still built, with an empty text.
                    if (text == null && type.textless) {
                        text = ""
                    }
                    // A type that needs text but got none leaves result null, which leads to the
                    // NetworkException below.
                    if (text != null) {
                        val hints = ArrayList<String>()
                        // A null hint list counts as empty, and blank hints are dropped.
                        for (hint in body.hints ?: emptyList()) {
                            if (!hint.isBlank()) {
                                hints.add(hint)
                            }
                        }
                        val rawCorrection = body.correction
                        // A blank correction becomes null, and a missing correct flag becomes
                        // false.
                        val correction = if (rawCorrection != null && !rawCorrection.isBlank()) rawCorrection else null
                        val correct = body.correct ?: false
                        val feedbackDto = body.feedback
                        val feedback = if (feedbackDto != null) AssistFeedbackMapper.toModel(feedbackDto) else null
                        val suggestions = ArrayList<AssistSuggestion>()
                        for (dto in body.suggestions ?: emptyList()) {
                            var phrase = dto.phrase
                            if (phrase != null && phrase.isBlank()) {
                                phrase = null
                            }
                            // A suggestion without a non-blank phrase is skipped; its other
                            // missing fields become empty strings, and blank examples are dropped.
                            val suggestion = if (phrase != null) {
                                val title = dto.title ?: ""
                                val meaning = dto.meaning ?: ""
                                val examples = ArrayList<String>()
                                for (example in dto.examples ?: emptyList()) {
                                    if (!example.isBlank()) {
                                        examples.add(example)
                                    }
                                }
                                val note = dto.note ?: ""
                                val tip = dto.tip ?: ""
                                AssistSuggestion(title, phrase, meaning, examples, note, tip)
                            } else {
                                null
                            }
                            if (suggestion != null) {
                                suggestions.add(suggestion)
                            }
                        }
                        result = SpeakingAssistEntity(type, text, hints, correction, correct, feedback, suggestions)
                    }
                }
                if (result == null) {
                    throw NetworkException(path)
                }
                return result
    }

    /**
     * Kind 4 reacts to a failed grammar open: the throwable itself is not read, only the fact that
     * the open failed.
     */
    internal fun MultiActionFunction.multiActionFunctionCase4(p1: Any?): Any? {
                val pointRef = firstArg as TutorGrammarPointRef
                val controller = thirdArg as TutorGrammarController
                val messageId = secondArg as String?
                val block = fourthArg as GrammarCardBlock?

                p1 as Throwable
                // The point's name stands in for a null id in the analytics event.
                var id = pointRef.getId()
                if (id == null) {
                    id = pointRef.getName()
                }
                Analytics.logEvent("tutor_grammar_open", "point_id", id, "open_success", java.lang.Boolean.FALSE)
                // The message's block is replaced through StateTransform built from the captured
                // block.
                controller.updateBlock(messageId, StateTransform(block, 0))
                return Unit
    }

    /**
     * Kind 6 runs onStart first, then records the display words and folder name on the handler
     * before saving anything.
     */
    internal fun MultiActionFunction.multiActionFunctionCase6(p1: Any?): Any? {
                val onStart = firstArg as ConsumerPair
                val handler = secondArg as WordsSavedHandler
                val plan = thirdArg as SaveWordPlan
                val callback = fourthArg as SwitchLambda2?

                val folder = p1 as VocabFolder
                onStart.invoke()
                val displayWords = plan.displayWords
                val words = plan.words
                handler.lastWords = displayWords
                handler.folderName = folder.getName()
                val key = folder.getKey()
                // Saving goes to the word list only for a logged-in user with a non-blank folder
                // key; the work runs on the io scheduler and its result arrives on the main
                // thread.
                if (key != null && !key.isBlank() && UserSession.isLoggedIn()) {
                    val disposables = handler.disposables
                    val component = handler.component as AppComponentImpl
                    val single = (WordListUseCase(component.wordListRepositoryProvider.get() as WordListRepository)
                        .execute(WordContentLoader(key, words)) as AsyncSingle)
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(MainSchedulers.main())
                    // Only the success path receives the captured callback; errors go to a
                    // consumer built from the handler and words.
                    val onSuccess = CapturingLambda(26, handler, words, callback)
                    val successConsumer = ConsumerAdapter(onSuccess, 6)
                    val onError = SwitchLambda2(3, handler, words)
                    val errorConsumer = ConsumerAdapter(onError, 7)
                    val observer = CallbackObserver(successConsumer, errorConsumer)
                    single.subscribe(observer)
                    // The observer joins the handler's disposables, so disposing them also ends a
                    // pending save.
                    disposables.add(observer)
                } else {
                    val action = PendingVocabAction(handler, words, callback, folder, 8)
                    val folderKey = folder.getKey()
                    // Reached with a non-blank key only when not logged in. Then the action runs
                    // at once, and a missing key goes through LoginGate as "addSelveBex".
                    if (folderKey != null && !folderKey.isBlank()) {
                        action.invoke()
                    } else {
                        LoginGate.instance.get().runWhenAllowed("addSelveBex", null, SwitchedTask(11, handler, action), ConsumerAdapter(action, 8))
                    }
                }
                return Unit
    }

    /**
     * Kind 1 applies tutor settings: the persona is the first catalog entry whose voice equals the
     * new voice, and a null voice leaves none.
     */
    internal fun MultiActionFunction.multiActionFunctionCase1(p1: Any?): Any? {
                val voice = secondArg as String?
                val language = thirdArg as String?
                val session = firstArg as TutorSession
                val catalog = fourthArg as TutorPersonaCatalog

                p1 as TutorSettingsDto
                var persona: TutorPersona? = null
                if (voice != null) {
                    val iterator = catalog.personas.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (candidate.voice == voice) {
                            persona = candidate
                            break
                        }
                    }
                }
                if (language != null) {
                    // The language is stored globally even on the CHAT tier, where nothing else
                    // changes.
                    LearnEnglishHelpers.selectedLanguage = language
                }
                if (session.planTier != PlanTier.CHAT) {
                    if (persona != null) {
                        // Persona and language are applied as two copies, the second starting from
                        // the result of the first.
                        session.context = FreeTalkContext.copy(session.context, persona, null, false, 254)
                    }
                    if (language != null) {
                        session.context = FreeTalkContext.copy(session.context, null, language, false, 253)
                        // A language change outside the ENTRY tier also resets the entry lines and
                        // clears the pending lines.
                        if (session.planTier != PlanTier.ENTRY) {
                            session.freeTalkState = session.freeTalkState?.copy(entryLines = FreeTalkEntryLines())
                            session.pendingLines.clear()
                        }
                    }
                    (session.audio.player as AudioPlayer).stop()
                    // Playback stops first; the ENTRY tier then restarts its entry, while other
                    // tiers refresh the greeting, suggestions and hints in that order.
                    if (session.planTier == PlanTier.ENTRY) {
                        session.startEntry()
                    } else {
                        session.notify(ProgressCallback.REFRESH_GREETING)
                        session.notify(ProgressCallback.REFRESH_SUGGESTIONS)
                        session.notify(ProgressCallback.REFRESH_HINTS)
                    }
                }
                return Unit
    }

    // Kind 5: the shadowing settings result on the fuller shadowing session (TutorShadowingAction2's), built only by
    // DispatchAction kind 25, which is in DispatchActionCases.
    internal fun MultiActionFunction.multiActionFunctionCase5(p1: Any?): Any? {
                // Kind 5 marks the settings as applied before checking the session, so the flag is
                // set even when the session restarts.
                val viewModel = firstArg as TutorShadowingViewModel
                val language = secondArg as String?
                val session = fourthArg as TutorShadowingSession
                val voice = thirdArg as String?

                p1 as TutorSettingsDto
                viewModel.settingsApplied = true
                if (language != null) {
                    LearnEnglishHelpers.selectedLanguage = language
                }
                if (session.isReady()) {
                    if (session.isReady()) {
                        var state = session.state
                        if (voice != null) {
                            // The voice is written into the settings even when no persona matches;
                            // the persona is replaced only on a match.
                            state = ShadowingState.copy(state, null, state.settings.copy(voice = voice), null, 253)
                            val iterator = state.personas.iterator()
                            var persona: TutorPersona? = null
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if (candidate.voice == voice) {
                                    persona = candidate
                                    break
                                }
                            }
                            if (persona != null) {
                                state = ShadowingState.copy(state, persona, null, null, 254)
                            }
                        }
                        // A language change updates both the settings' language and the state's
                        // own language value.
                        session.state = if (language != null) {
                            ShadowingState.copy(state, null, state.settings.copy(language = language), language, 237)
                        } else {
                            state
                        }
                        session.audioPlayer.stop()
                        val phase = session.phase
                        // Outside the CREATING phase the session reloads. While creating, it shows
                        // the loading state and requests load(0) again, handling the result on the
                        // main scheduler and keeping the observer in the session's disposables.
                        if (phase != SessionPhase.CREATING) {
                            session.reloadSession()
                        } else {
                            session.setState(LoadState2.INSTANCE)
                            val disposables = session.disposables
                            val source = SingleAdapters.wrap((session.api as ApiRequest).service.load(0))
                            val mapper = IndexedMapper(4)
                            val adapter = MapperAdapter(mapper, 7)
                            val single = source.map(adapter).observeOn(session.mainScheduler)
                            val onSuccess = TutorShadowingAction2(session, 7)
                            val successConsumer = MapOperator(onSuccess, 6)
                            val errorHandler = IndexedHandler(16)
                            val errorConsumer = MultiCallback(errorHandler, 6)
                            val observer = CallbackObserver(successConsumer, errorConsumer)
                            single.subscribe(observer)
                            disposables.add(observer)
                        }
                    }
                } else {
                    // A session that is not ready is restarted instead of being updated.
                    TutorShadowingSession.restart(session, 3)
                }
                return Unit
    }

    // Kind 3: the D1 onboarding plan hand-off (OnboardingPlanner, OnboardingHandoff ... declared nowhere), built only by
    // OnboardingChatBinderCases.
    internal fun MultiActionFunction.multiActionFunctionCase3(p1: Any?): Any? {
                // Kind 3 builds the onboarding plan from the switch and device checks: the streak
                // goal, an installed widget and the notification permission state.
                val activity = firstArg as Activity

                val prefs = secondArg as SharedPreferences
                val callback = thirdArg as OnboardingChatBinder
                val recentLearning = fourthArg as RecentLearning?

                val onboardingSwitch = p1 as OnboardingD1Switch
                val source = OnboardingSource.ONBOARDING
                val plan = OnboardingPlanner.buildPlan(source, onboardingSwitch, OnboardingD1.shouldShowStreakGoal(activity), OnboardingD1.hasWidgetInstalled(activity), OnboardingD1.getNotificationPermissionState(activity, OnboardingD1.wasNotificationAsked(activity)))
                val flow = OnboardingFlow(plan, OnboardingD1::getStreakTargetSec)
                // An empty plan completes at once, and the callback gets false; otherwise the
                // callback gets true once the onboarding screen is started.
                if (plan.steps.isEmpty()) {
                    flow.complete()
                    if (onboardingSwitch.isEnabledFor(source)) {
                        // The done flag is written only when the switch is enabled for ONBOARDING;
                        // apply() writes it asynchronously.
                        prefs.edit().putBoolean("onb_d1_new_user_done", true).apply()
                        val registry = SpecRegistry.get()
                        // With no registry, no ONBOARDING_DONE signal is sent.
                        registry?.dispatch(AppSignal.ONBOARDING_DONE)
                    }
                    callback.invoke(java.lang.Boolean.FALSE)
                } else {
                    // The flow reaches the new screen through this static handle, since the Intent
                    // carries no extras, so the handle is set before the activity starts.
                    OnboardingHandoff.pending = OnboardingFlowHandle(flow, MultiCaseAction(22, prefs, recentLearning), false, 2)
                    activity.startActivity(Intent(activity, OnboardingD1Activity::class.java))
                    callback.invoke(java.lang.Boolean.TRUE)
                }
                return Unit
    }
}
