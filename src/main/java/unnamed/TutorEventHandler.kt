/*
 * TutorEventHandler is one Function1 that serves as many of the Tutor screen's observer callbacks,
 * and the integer kind chosen at construction picks which branch reads the untyped argument. Each
 * branch casts that argument to the type it expects, so a handler built with a given kind must
 * only be fed that type or the cast throws. The branches read and write shared state on
 * TutorActivity, such as recordingActive, busy, binding and viewModel, and on the engine reached
 * through viewModel.currentRequest. Recorder output is sent either to pronunciation scoring or
 * into the chat as a user turn, depending on recordingActive. The last branch maps one-shot
 * effects to dialogs, toasts, scrolling and navigation.
 */
package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.Word
import com.evvotec.englisheveryday.features.save.SavingWordActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import java.io.File
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * Callbacks for the Tutor screen's observers, dispatched by kind.
 */
class TutorEventHandler(
    val activity: TutorActivity,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is not used for anything and is always Unit; all the work is side effects on the
     * activity and the engine.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> activity.applyPracticeState(p1 as TutorPracticeState)
            // The argument is ignored here; passing null clears the practice state after an error.
            1 -> activity.applyPracticeState(null) /* on error */
            2 -> {
                // toInt truncates toward zero, so 7.9 seconds shows as "● 0:07"; the minute digit
                // is fixed at 0 and Locale.US keeps the digits ASCII on any device locale.
                val secs = (p1 as Double).toInt()
                activity.binding.timerView.text =
                    "● " + java.lang.String.format(Locale.US, "0:%02d", secs)
            }
            3 -> {
                val level = p1 as Float
                /* Feed the waveform only while recording is active. */
                if (activity.recordingActive) activity.pronSheetView.waveView.setLevel(level)
            }
            4 -> {
                val sig = p1 as RecorderSignal
                // The recording UI is switched off before the signal is inspected, so this happens
                // for chunks, STOPPED and FAILED alike.
                activity.setRecordingUi(false)
                when (sig) {
                    is PcmChunk -> {
                        val vm = activity.viewModel
                        // recordingActive chooses the path: true scores the chunk as a
                        // pronunciation attempt, and false posts it to the chat as a spoken turn.
                        if (activity.recordingActive) {
                            val engine = vm.currentRequest
                            if (engine != null) {
                                val bytes = sig.bytes
                                val st = engine.currentStep
                                // Without a current step, or while the engine is paused, the chunk
                                // is dropped with nothing logged or uploaded.
                                if (st != null && !engine.paused) {
                                    // The last flag is true only when the step's kind is SENTENCE,
                                    // so a word step and a sentence step are logged apart under
                                    // the same VOCAB type.
                                    logTutorRecordAction(
                                        true,
                                        ExerciseType.VOCAB,
                                        (st.kind as PracticeKind) == PracticeKind.SENTENCE,
                                    )
                                    /* Pause the engine and its nudge, swap the footer to
                                     * "scoring", then upload the attempt for assessment. */
                                    engine.setPaused(true)
                                    engine.cancelNudge()
                                    // The footer moves to SCORING only if a speaking state already
                                    // exists; with none, nothing is created.
                                    engine.speakingState?.let {
                                        engine.updateSpeakingState(it.copy(stage = SpeakingStage.SCORING))
                                    }
                                    val idGenerator = engine.idGenerator
                                    // A local copy of the attempt is kept only when audioDir is
                                    // set. Any exception from mkdirs or writeBytes leaves clip
                                    // null, and the upload still goes ahead. Written files are
                                    // added to tempFiles so the engine can find them later.
                                    val clip = engine.audioDir?.let {
                                        try {
                                            it.mkdirs()
                                            // idGenerator is called once for the file name and
                                            // again for the message id, so the two are not tied to
                                            // the same call.
                                            val f = File(it, "tutor-pron-${idGenerator().lowercase(Locale.ROOT)}.wav")
                                            f.writeBytes(bytes); engine.tempFiles.add(f)
                                            MessageAudio("pron-own-${idGenerator()}", f.toURI().toString())
                                        } catch (_: Exception) { null }
                                    }
                                    val disposables = engine.disposables
                                    val handler = engine.repository
                                    val sid = engine.sessionId
                                    // Both casts throw if the step holds another mode or kind
                                    // type; the topic id may be null and is then left out of the
                                    // request.
                                    val pickedTopicId = (st.mode as TutorPracticeTarget).messageId
                                    val pickedKind = (st.kind as PracticeKind).wire
                                    val repository = handler as TutorRepositoryImpl
                                    // The form part is named "audio" with file name attempt.wav.
                                    // The upload gets bytes passed through
                                    // AudioUtils.toUploadBytes, while the local clip keeps the raw
                                    // recorder bytes.
                                    val part = MultipartBody.Part.createFormData(
                                        "audio",
                                        "attempt.wav",
                                        AudioUtils.toUploadBytes(bytes)
                                            .toRequestBody(TutorRepositoryImpl.AUDIO_MEDIA_TYPE),
                                    )
                                    val scope = engine.scope
                                    // The subscription is added to engine.disposables so it is
                                    // tracked with the engine. Results are delivered on the
                                    // engine's scope. On success, handleScored receives the step
                                    // captured when this chunk arrived, even if the engine has
                                    // moved on since. Failures go to recoverScoringFailure.
                                    disposables.add(
                                        ApiCalls.asSingle(
                                            repository.api.submitPracticeAudio(
                                                part,
                                                TutorRepositoryImpl.textPart(pickedKind),
                                                sid?.let { TutorRepositoryImpl.textPart(it) },
                                                pickedTopicId?.let { TutorRepositoryImpl.textPart(it) },
                                            )
                                        )
                                            .map { it.data }
                                            .observeOn(scope)
                                            .subscribe(
                                                { scored: PracticeSubmitData -> engine.handleScored(st, scored, clip) },
                                                { engine.recoverScoringFailure(it) },
                                            )
                                    )
                                }
                            }
                        } else {
                            val engine = vm.currentRequest
                            if (engine != null) {
                                val bytes = sig.bytes
                                val seconds = sig.seconds
                                if (!engine.paused) {
                                    // The turn is appended before uploadAndSend so its id can tie
                                    // the server reply back to this bubble.
                                    engine.waitingForUser = false
                                    val turn = engine.turnFactory.create(seconds)
                                    engine.appendItem(turn)
                                    // The record action is logged only for QA modes; the
                                    // message-sent log runs for every mode.
                                    if (engine.mode.isQA) logTutorRecordAction(true, engine.mode, null)
                                    engine.logMessageSent(engine.mode, true)
                                    val input = UserAudioInput(null, bytes, engine.mode, engine.sessionId, null, null)
                                    engine.uploadAndSend(input, turn.id)
                                }
                            }
                        }
                    }
                    // A stop only matters while recording is active, and then the engine decides
                    // whether the speaking step should end.
                    RecorderState.STOPPED -> if (activity.recordingActive) {
                        activity.viewModel.currentRequest?.checkSpeakingStopped()
                    }
                    // The error toast shows on every failure, but the speaking check runs only
                    // while recording is active.
                    RecorderState.FAILED -> {
                        Toast.makeText(activity, R.string.tutor_error_message,
                            Toast.LENGTH_SHORT).show()
                        if (activity.recordingActive) {
                            activity.viewModel.currentRequest?.checkSpeakingStopped()
                        }
                    }
                }
            }
            5 -> {
                activity.busy = p1 as Boolean
                val cached = activity.binding
                // Running layout animations are released before the sizes change, so they do not
                // override the new heights.
                activity.releaseLayoutAnimations()
                run {
                    val b = cached
                    // Busy shrinks the header from 136dp to 104dp and the square mic from 120dp to
                    // 96dp, and the sizes are restored when busy turns false.
                    val headerDp = if (activity.busy) 104 else 136
                    b.sheetHeader.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = activity.dpToPx(headerDp)
                    }
                    val micPx = activity.dpToPx(if (activity.busy) 96 else 120)
                    b.micView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = micPx; width = micPx
                    }
                }
                activity.updateModeMenu()
                activity.updatePulse()
                // The reveal is reset only when entering busy; leaving busy does not restore it.
                if (activity.busy) activity.resetReveal()
                // In sheet mode the pronunciation sheet is redrawn from the latest UI state so it
                // fits the new layout; nothing happens while that state is null.
                if (activity.isSheetMode()) activity.viewModel.uiStateFlow.value
                    ?.let { st -> activity.renderPronunciationSheet(st) }
            }
            6 -> {
                val mode = p1 as ExerciseType
                // With no current engine the mode change is dropped; "greeting" is passed as the
                // selection source.
                activity.viewModel.currentRequest?.selectMode(mode, "greeting")
            }
            7 -> activity.handleBack()
            8 -> activity.renderPronunciationSheet(p1 as TutorChatUiState)
            else -> {
                // Any effect that is not matched below is ignored.
                when (val effect = p1 as ReplyFrames) {
                    is PopupInfo -> {
                        val screen = effect.kind
                        val engine = activity.viewModel.currentRequest
                        // With no engine, default TutorLimits supply the ad-reward count shown in
                        // the popup text.
                        val limits = engine?.recordLimits ?: TutorLimits()
                        val ui = DialogUtils.tutorPopupContent(
                            screen, activity.personaName, limits.adRewardAsks,
                            { resId: Int -> activity.getString(resId) },
                        )
                        // These two flags are shared by the three dialog callbacks. handled makes
                        // sure at most one paywall tap is logged from the title callback, and
                        // primaryTapped stops the title and ad callbacks from closing the dialog
                        // or showing an ad after purchase was chosen. For example, if trackTitle
                        // runs after the primary callback, it logs nothing and does not call
                        // closeDialog.
                        var primaryTapped = false
                        var handled = false
                        val dialog = VipUpgradePopup(activity.uiTheme, ui.title, ui.body,
                            ui.primary, ui.secondary, ui.rewardAd)
                        // The lever is the pending speak's coach key cast to ExerciseType, and it
                        // is null when there is no engine or no pending speak.
                        val lever = activity.viewModel.currentRequest?.pendingSpeak?.coachKey as ExerciseType?
                        logTutorPopupShow(screen, "tutor", lever)
                        dialog.notificationManager = {
                            primaryTapped = true
                            handled = true
                            logTutorPaywallTap(true, false, screen, lever)
                            TutorActivity.openPurchase(activity)
                        }
                        dialog.trackTitle = {
                            if (!handled) {
                                handled = true
                                logTutorPaywallTap(false, false, screen, lever)
                            }
                            if (!primaryTapped) activity.closeDialog()
                        }
                        dialog.player = {
                            handled = true
                            logTutorPaywallTap(false, true, screen, lever)
                            if (!primaryTapped) activity.showRewardedAd()
                        }
                        activity.showDialog(dialog)
                        /* Preload the rewarded ad for the quota popup's ad CTA. */
                        if (screen == ScreenEvent.P4_ASK_QUOTA_WITH_AD && AdGates.isAiTutorRewardEnabled) {
                            val config = ConfigFetchService.getConfig()
                            // The ad unit comes from the remote config "ads_serving_config" entry
                            // under "rewardedAiTutor". If parsing gives null or the unit is
                            // absent, the default rewarded AI tutor ad id is used.
                            val servingConfig = AdServingConfig.parse(
                                (config.remoteConfig as RemoteConfigStore).getString("ads_serving_config")
                            )
                            val adUnitId = servingConfig?.getAdUnit("rewardedAiTutor")
                            TutorRewardActivity.loadAd(activity, adUnitId ?: config.getRewardedAiTutorAdId())
                        }
                    }
                    is ToastEvent -> {
                        logTutorToastShow(effect.kind)
                        Toast.makeText(activity,
                            SystemBarUtils.tutorToastText(activity, effect.kind, activity.personaName),
                            Toast.LENGTH_SHORT).show()
                    }
                    is TextEvent -> {
                        // post delays the scroll until pending layout has run; submitted is
                        // converted with toInt and used as the vertical offset.
                        val scroller = activity.binding.scrollTarget
                        scroller.post { scroller.smoothScrollTo(0, effect.submitted.toInt()) }
                    }
                    is RedirectState -> {
                        activity.pendingRedirect = effect.target
                        activity.recordingMaxSec = effect.timing
                        // A redirect that turns target off cancels a recording that is both
                        // flagged active and actually capturing.
                        if (!effect.target && activity.recordingActive && activity.speechRecorder.isRecording) {
                            activity.cancelRecordingSession()
                        }
                    }
                    ChoiceVariant.DISABLED -> {
                        // The application context is used so the toast outlives the activity that
                        // finish closes.
                        Toast.makeText(activity.applicationContext,
                            R.string.tutor_disabled_message, Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                    is ResetPrompt -> {
                        val backupMode = effect.originMode
                        // The message is the voice text for VOICE and the language text for any
                        // other origin mode; only confirm gets a callback, effect.onConfirm.
                        VipUpgradePopup(activity.uiTheme,
                                activity.getString(R.string.tutor_reset_title),
                                activity.getString(if (backupMode == SpeechMode.VOICE)
                                    R.string.tutor_reset_message_voice
                                else R.string.tutor_reset_message_language),
                                activity.getString(R.string.tutor_reset_confirm),
                                activity.getString(R.string.tutor_cancel))
                            .also { it.notificationManager = effect.onConfirm }
                            .also { activity.showDialog(it) }
                    }
                    is OpenSaveWord -> {
                        val vocab = effect.entry
                        // Native and English definitions are joined with a newline, skipping
                        // nulls. For example, null and "a small cat" gives "a small cat". If both
                        // are null, the explanation is used instead.
                        val combined = (listOf(vocab.definitionNative, vocab.definitionEn).filterNotNull())
                        val importedDef = if (combined.isEmpty()) vocab.explanation
                            else combined.joinToString(separator = "\n")
                        val importedSample = vocab.exampleEn?.fixed.orEmpty()
                        val importedWord = Word(vocab.word, importedDef, "", importedSample)
                        importedWord.setType(vocab.pos)
                        importedWord.setLevel(vocab.cefrLevel)
                        // Each save opens with a new random id, so saving the same entry twice
                        // creates separate words.
                        importedWord.setId(java.util.UUID.randomUUID().toString())
                        // The save screen starts with request code 4101 and the folder currently
                        // chosen in preferences.
                        SavingWordActivity.start(activity, 4101, null, importedWord, AppPreferences.getInstance().getCurrentFolder())
                    }
                    is ScrollToMessage -> {
                        // The message is looked up in the adapter's current list; if it is not
                        // found, indexOfFirst returns -1, takeIf turns that into null, and no
                        // scroll happens.
                        val idx = activity.adapter.differ.currentList
                            .indexOfFirst { roleplayEntry -> roleplayEntry.id == effect.messageId }
                            .takeIf { targetIndex -> targetIndex >= 0 }
                        if (idx != null) activity.binding.messageList.smoothScrollToPosition(idx)
                    }
                    ChoiceVariant.LOGIN -> {
                        // pendingLogin is set before the login screen starts, and the login screen
                        // is asked to finish once login succeeds.
                        activity.pendingLogin = true
                        activity.startActivity(Intent(activity, LoginActivityNew::class.java)
                            .putExtra("extra_finish_on_login", true))
                    }
                    ChoiceVariant.UPGRADE -> {
                        TutorActivity.openPurchase(activity)
                    }
                    ChoiceVariant.OPEN_OFFER -> {
                        activity.openDeeplink(EntrySource.TUTOR)
                    }
                    is SpeakingEntry -> {
                        // The flags guard against launching twice: shadowing sets inputBarVisible
                        // and free talk sets navigating, while other modes only show a toast and
                        // set neither.
                        if (!activity.inputBarVisible && !activity.navigating) {
                            when (effect.mode) {
                                ExerciseType.SHADOWING -> {
                                    activity.inputBarVisible = true
                                    activity.micResultLauncher.launch(TutorShadowingActivity.createIntent(activity, effect.topic))
                                }
                                ExerciseType.FREETALK -> {
                                    activity.navigating = true
                                    activity.viewModel.currentRequest?.let { engine ->
                                        if (!engine.settings.freetalkIntroSeen) {
                                            // The intro is marked as seen before FREETALK_INTRO is
                                            // emitted, so it fires only on the first free-talk
                                            // entry with this engine's settings.
                                            engine.applySettings(engine.settings.copy(freetalkIntroSeen = true))
                                            engine.emit(ChoiceVariant.FREETALK_INTRO)
                                        }
                                    }
                                    activity.pickerLauncher.launch(FreeTalkActivity.createIntent(activity, effect.topic))
                                }
                                else -> Toast.makeText(activity, R.string.tutor_coming_soon,
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
        return Unit
    }
}
