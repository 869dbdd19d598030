package com.evvotec.englisheveryday.presentation_refactor.ui.tutor

import util.KeyboardUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityTutorBinding
import unnamed.AudioPlayer
import unnamed.AppUtils3
import unnamed.AudioPopup
import unnamed.BooleanHolder
import unnamed.ChatSender
import unnamed.ChoiceVariant
import unnamed.DispatchAction
import unnamed.ExerciseType
import unnamed.GreetingState
import unnamed.MessageAction
import unnamed.MiscHelper
import unnamed.Option
import unnamed.PaywallCopies
import unnamed.PlanType
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity
import unnamed.PopupInfo
import unnamed.SelectedMessagesState
import unnamed.SpeakingEntry
import unnamed.SuggestionMessage
import unnamed.ToastEvent
import unnamed.ToastKind
import unnamed.TutorActionCallable
import unnamed.TutorActionHandler
import unnamed.TutorChatUiState
import unnamed.TutorClickListener
import unnamed.TutorContentItem
import unnamed.TutorListView
import unnamed.TutorMessageAdapter
import unnamed.TutorPronunciationViewModel
import unnamed.TutorResultCallback
import unnamed.TutorSession
import unnamed.TutorTaskAction
import unnamed.TutorTextFactory
import unnamed.TutorUpgradeAction
import unnamed.UserSession
import unnamed.VoiceRecorder
import unnamed.WordLookupDialog
import unnamed.WritingFragments
import unnamed.applySystemBarPadding
import java.io.File

/**
 * The AI tutor chat (ReadingFragments.tutorIntent opens it: extras entry_mode, open_method, open_source).
 * Its view model holds the chat session (TutorSession); the screen shows the session's messages, sends
 * what the user types, and answers the session's events (popups, toasts, the speaking exercises).
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
open class TutorActivity :
    Hilt_TutorActivity<ActivityTutorBinding, TutorPronunciationViewModel>(), ChatSender {

    companion object {
        const val NO_FLAGS = 0
        const val DEFAULT_INT = 0

        /** The purchase screen for the tutor's plan. */
        @JvmStatic
        fun openPurchase(activity: Activity) {
            PurchaseActivity.start(activity, PlanType.MASTER)
        }
    }

    override val viewModel: TutorPronunciationViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_tutor

    override val variableId: Int = 0

    fun getTutorViewModel(): TutorPronunciationViewModel = viewModel

    val uiTheme: TutorTextFactory by lazy { TutorTextFactory(this) }

    lateinit var adapter: TutorMessageAdapter

    /** Plays the messages' audio; released with the screen. */
    val player: AudioPlayer by lazy { AudioPlayer(this) }

    /** The persona's display name, used in the popups' and toasts' copy. */
    var personaName: String = ""

    // Set while a login or a speaking exercise opened from here is on screen.
    @JvmField var pendingLogin = false
    @JvmField var inputBarVisible = false
    @JvmField var freeTalkLaunched = false
    @JvmField var micHeld = false

    private var currentDialog: AudioPopup? = null

    /** The voice input: the mic starts it, send ends it and sends the recording, cancel drops it. */
    val speechRecorder = VoiceRecorder()

    /** Whether the mic starts a recording once the microphone is granted (the left-out TutorEventHandler sets it). */
    @JvmField var pendingRedirect = true

    /** The microphone permission (the mic and DispatchAction kind 22 ask for it). */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), TutorResultCallback(this, 0) as ActivityResultCallback<Boolean>)
    /** The shadowing exercise; its result may ask to leave the tutor or say that settings changed. */
    @JvmField val micResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TutorResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
    /** The free talk (TutorResultCallback kind 2: its result may ask to leave the tutor, or say that settings changed). */
    @JvmField val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TutorResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarPadding(binding.root, true, true)
        adapter = TutorMessageAdapter(this, player, this)
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = adapter
        binding.tutorBtnBack.setOnClickListener { handleBack() }
        binding.tutorBtnSend.setOnClickListener(TutorClickListener(this, 0))
        binding.tutorBtnMic.setOnClickListener(TutorClickListener(this, 1))
        binding.tutorBtnCancel.setOnClickListener(TutorClickListener(this, 2))
        speechRecorder.onResult = { cancelRecordingSession(); viewModel.currentRequest?.askAudio(it as ByteArray) }
        speechRecorder.onError = { cancelRecordingSession(); Toast.makeText(this, R.string.tutor_recording_unusable, Toast.LENGTH_SHORT).show() }
        binding.tutorBtnPlus.setOnClickListener(TutorClickListener(this, 3))
        binding.tutorBtnMore.setOnClickListener(TutorClickListener(this, 6))
        onBackPressedDispatcher.addCallback(this) { handleBack() }

        // The session is made and started once per view model; a recreated screen keeps its conversation.
        val fresh = viewModel.currentRequest == null
        val session = viewModel.attach(this, TutorActionCallable(this, 1))
        viewModel.uiStateFlow.observe(this) { render(it) }
        viewModel.eventBus.observe(this) { onSessionEvent(it) }
        if (fresh) {
            val entryMode = intent.getStringExtra("entry_mode")?.let { wire -> ExerciseType.values().firstOrNull { it.wire == wire } }
            // The opening is logged (how and from where it was opened, a first open per account).
            TutorTaskAction(intent.getStringExtra("open_method") ?: "", intent.getStringExtra("open_source"), entryMode, this, UserSession.getUserId()).invoke()
            session.start(entryMode, true)
        }
    }

    override fun onDestroy() {
        player.release()
        speechRecorder.stop()
        currentDialog?.dismiss()
        super.onDestroy()
    }

    fun render(state: TutorChatUiState) {
        personaName = state.persona.name
        binding.tutorTxtName.text = state.persona.name
        MiscHelper.loadAvatar(binding.tutorImgAvatar, state.persona, 1.5f, false, 24)
        binding.tutorBtnSend.isEnabled = !state.isBusy
        val screen = state.screen
        // The messages shown so far, else the greeting lesson's message while no conversation has started.
        adapter.submitList(when (screen) {
            is SelectedMessagesState -> screen.messages
            is GreetingState -> listOfNotNull(screen.showHint)
            else -> emptyList()
        })
    }

    /** The events the session passes on to the screen (LambdaDispatcher kind 21 forwards them). */
    fun onSessionEvent(event: Any?) {
        when (event) {
            is PopupInfo -> showQuotaPopup(event)
            is ToastEvent -> Toast.makeText(this, toastText(event.kind), Toast.LENGTH_SHORT).show()
            is SpeakingEntry -> if (event.mode == ExerciseType.SHADOWING && !inputBarVisible) {
                inputBarVisible = true
                micResultLauncher.launch(WritingFragments.newShadowingIntent(this, event.topic, null, 4))
            } else if (event.mode == ExerciseType.FREETALK && !freeTalkLaunched) {
                // As the left-out TutorEventHandler does: the first free talk marks its intro seen.
                freeTalkLaunched = true
                viewModel.currentRequest?.let { engine ->
                    if (!engine.settings.freetalkIntroSeen) {
                        engine.applySettings(engine.settings.copy(freetalkIntroSeen = true))
                    }
                }
                pickerLauncher.launch(FreeTalkActivity.createIntent(this, event.topic))
            } else if (event.mode != ExerciseType.SHADOWING && event.mode != ExerciseType.FREETALK) {
                Toast.makeText(this, R.string.tutor_coming_soon, Toast.LENGTH_SHORT).show()
            }
            ChoiceVariant.DISABLED -> {
                Toast.makeText(applicationContext, R.string.tutor_disabled_message, Toast.LENGTH_LONG).show()
                finish()
            }
            ChoiceVariant.LOGIN -> {
                pendingLogin = true
                startActivity(Intent(this, LoginActivityNew::class.java).putExtra("extra_finish_on_login", true))
            }
            ChoiceVariant.UPGRADE -> openPurchase(this)
        }
    }

    /** The text of a tutor toast (no string resources name them: short English texts). */
    fun toastText(kind: ToastKind): String = when (kind) {
        ToastKind.T1_RATE_LIMITED -> "You are sending messages too fast. Please wait a moment."
        ToastKind.T2_SCENARIO_LIMIT -> "You have reached today's scenario limit."
        ToastKind.T3_DAILY_CAP -> "You have reached today's limit. Come back tomorrow."
        ToastKind.T4_AD_NOT_COMPLETED -> "Watch the whole ad to get more questions."
        ToastKind.T5_SCENARIO_FAILED -> "The scenario could not be made. Please try again."
        ToastKind.T6_SCENARIO_REJECTED -> "This scenario cannot be used. Please try another."
        ToastKind.FT_HINT_LIMIT -> "No more hints in this session."
    }

    /** A quota or guest popup: watch an ad / upgrade / log in, or later (TutorUpgradeAction's three cases). */
    fun showQuotaPopup(event: PopupInfo) {
        hideKeyboard()
        val screen = event.kind
        val session = viewModel.currentRequest
        val copy = PaywallCopies.build(screen, personaName, session?.recordLimits?.adRewardAsks ?: 0) { getString(it) }
        val popup = AudioPopup(uiTheme, copy.title, copy.message, copy.primary, copy.secondary, copy.icon)
        val clicked = BooleanHolder()
        val handled = BooleanHolder()
        val source = session?.mode
        popup.notificationManager = TutorUpgradeAction(clicked, handled, screen, this, source)
        popup.trackTitle = TutorUpgradeAction(clicked, screen, handled, source, this)
        popup.player = TutorUpgradeAction(clicked, screen, source, handled, this)
        currentDialog?.dismiss()
        currentDialog = popup
        popup.show()
    }

    /** Sends the typed text as the user's question; an empty field sends nothing. */
    fun sendTypedMessage() {
        val text = binding.tutorInput.text.toString().trim()
        val session = viewModel.currentRequest
        if (text.isEmpty() || session == null || session.paused) return
        binding.tutorInput.setText("")
        session.ask(text)
    }

    /** Leaving records why (the view model's exitReason) unless a content card set it already. */
    fun handleBack() {
        if (viewModel.exitReason == null) viewModel.exitReason = "back"
        finish()
    }

    /** A shadowing or free-talk result: it may ask to leave the tutor, or say that the tutor settings changed. */
    fun handleIntentFlags(data: Intent?, leaveKey: String, settingsKey: String) {
        if (data == null) return
        if (data.getBooleanExtra(leaveKey, false)) {
            finish()
        } else if (data.getBooleanExtra(settingsKey, false)) {
            viewModel.currentRequest?.start(null, false)
        }
    }

    /** The mic: with the microphone granted a recording starts when [record], else the permission is asked first. */
    fun requestMicPermission(record: Boolean) {
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            activityLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else if (record) {
            startRecording()
        }
    }

    /** The microphone was granted: the user's voice message is recorded; the mic gives way to cancel. */
    fun startRecording() {
        if (!speechRecorder.start(File(cacheDir, "tutor_voice.m4a"))) return
        binding.tutorBtnMic.visibility = View.GONE
        binding.tutorBtnCancel.visibility = View.VISIBLE
    }

    /** Ends a recording and drops it; the mic shows again. */
    fun cancelRecordingSession() {
        speechRecorder.stop()
        binding.tutorBtnMic.visibility = View.VISIBLE
        binding.tutorBtnCancel.visibility = View.GONE
    }

    /**
     * The More menu's language: the bootstrap's explanation languages and English (as the free talk offers them); a
     * pick is sent as the setting (TutorActionHandler kind 2).
     */
    fun showLanguagePicker() {
        val session = viewModel.currentRequest ?: return
        val current = session.currentLanguage()
        val languages = session.greetingLesson?.explainLanguages.orEmpty().let { if ("en" in it) it else it + "en" }
        val options = ArrayList(languages.map { Option(it, AppUtils3.capitalizeLocaleName(it), it == current) })
        TutorListView(uiTheme, getString(R.string.tutor_more_language), options).apply { tutorList = TutorActionHandler(session, 2) }.show()
    }

    /** The More menu's history: the tutor's past sessions. */
    fun openHistory() {
        startActivity(Intent(this, TutorHistoryActivity::class.java))
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(window.decorView)
        currentFocus?.clearFocus()
    }

    override fun tapWord(word: String) {
        WordLookupDialog.show(this, word, {}, {})
    }

    /** A suggestion under a message is sent as the user's next question. */
    override fun sendSuggestion(action: MessageAction, messageId: String) {
        val text = (action as? SuggestionMessage)?.text ?: return
        viewModel.currentRequest?.ask(text)
    }

    /** A quick action: a mode's wire opens that mode, any other text is asked. */
    override fun onActionSelected(action: String) {
        val session: TutorSession = viewModel.currentRequest ?: return
        val mode = ExerciseType.values().firstOrNull { it.wire == action }
        if (mode != null) session.selectMode(mode, "chip") else session.ask(action)
    }

    override fun showContent(item: TutorContentItem) {
        DispatchAction(21, item, null, this).invoke()
    }

    /** A message whose question failed is asked again (its text is the session's record of it). */
    override fun sendById(messageId: String) {
        viewModel.currentRequest?.resend(messageId)
    }

    override fun retryById(messageId: String) {
        viewModel.currentRequest?.resend(messageId)
    }
}
