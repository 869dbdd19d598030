/*
 * Runs the vocabulary practice screen. It builds a RecyclerView transcript and a TutorInputBar
 * into the layout and connects them to a VocabPracticeController held in the view model, which is
 * reused across recreation because onCreate builds one only when model.session is null. onCreate
 * registers the session's activity callbacks and onDestroy clears them again. Spoken output uses a
 * lazily created TextToSpeech engine: speakAt chains words through utterance ids, per-word
 * timeouts and the generation counter that onStop bumps. Spoken input goes through
 * SpeechRecognizerController and ends in session.answerText. Quota, login and load failures become
 * popups or a toast, and pending login or upgrade flags survive in the saved state until onResume
 * acts on them.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice

import util.KeyboardUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AccessPopup
import unnamed.VocabPracticeActions
import unnamed.AdsGate
import unnamed.AnalyticsSession
import unnamed.AudioPopup
import unnamed.MiscHelper
import unnamed.ChatMessageAdapter
import unnamed.ClockFunction
import unnamed.ActionTask3
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.FailureState
import unnamed.GreetingKind
import unnamed.BubbleUpdateAction
import unnamed.applySystemBarPadding
import unnamed.ItemDiffCallback
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.LayoutChangeListener
import unnamed.SpeechRecognizerController
import unnamed.VocabPracticeAction
import unnamed.ObserverWrapper
import unnamed.BooleanHolder
import unnamed.TypingItem
import unnamed.PlanType
import unnamed.PracticeStep
import unnamed.PracticeStore
import unnamed.QuotaPopup
import unnamed.TutorActionTask
import unnamed.RevealController
import unnamed.RewardedAdManager
import unnamed.SchedulerProvider
import unnamed.ScrollHelper
import unnamed.PracticeBatchHandler
import unnamed.SettingsViewModel
import unnamed.SpeakCallback
import unnamed.SpeakTimeout
import unnamed.TtsInitListener
import unnamed.TutorInputBar
import unnamed.TutorLine
import unnamed.TutorEventLogger
import unnamed.VoiceRepository
import unnamed.TutorTextFactory
import unnamed.TaggedRunnable
import unnamed.UpgradeResult
import unnamed.UpgradeWatcher
import unnamed.UserSession
import unnamed.VocabBoardState
import unnamed.ActivityVocabPracticeBinding
import unnamed.VocabPracticeCallback
import unnamed.VocabPracticeClickListener
import unnamed.VocabPracticeController
import unnamed.VocabChatBuilder
import unnamed.AppConfig
import unnamed.LabelProvider
import unnamed.LearningState
import unnamed.SimplePracticeState
import unnamed.TutorLineTask
import unnamed.VocabPracticeFunctionAdapter
import android.util.Log
import unnamed.TutorAudio
import unnamed.VocabPracticeParams
import unnamed.VocabPracticeScrollListener

/**
 * Vocabulary practice screen: renders the chat transcript and bottom bar, and wires speech
 * output and input to the [VocabPracticeController] that drives the session.
 */
@AndroidEntryPoint
class VocabPracticeActivity :
    Hilt_VocabPracticeActivity<ActivityVocabPracticeBinding, SettingsViewModel>() {

    /**
     * Saved under PENDING_LOGIN and restored in onCreate. onResume clears it, then either resumes
     * the session when signed in or moves a pending retry to error recovery.
     */
    @JvmField var pendingLogin = false
    /**
     * Ensures one screen_view event per activity. onCreate presets it to true for restored
     * instances, so only a fresh launch logs in onResume.
     */
    var screenViewed = false
    /**
     * Null until the first speakText call creates the engine, and shut down in onDestroy. While it
     * is null, speakWord falls back to speakText.
     */
    var tts: TextToSpeech? = null

    /** Bumped on every stop; a word queue only continues while its captured generation is current. */
    var generation = 0
    /**
     * Cleared by finishSpeaking, which runs when a word queue ends and on every onStop.
     */
    var speaking = false
    /**
     * Created in onCreate over the list, with revealController::skip as one of its actions.
     */
    @JvmField var scrollHelper: ScrollHelper? = null
    var pendingText: String? = null
    /**
     * True only between onStart and onStop.
     */
    var started = false
    /**
     * Assigned near the end of onCreate. onCreate can finish early when no params arrive, which is
     * why onDestroy and onStop check isInitialized first.
     */
    lateinit var session: VocabPracticeController
    lateinit var list: RecyclerView
    lateinit var adapter: ChatMessageAdapter
    lateinit var bottomBar: TutorInputBar
    /**
     * The single tracked popup; showDialog dismisses it before showing a replacement, and
     * onDestroy dismisses it.
     */
    var currentDialog: AudioPopup? = null

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Lazy, so it is first built when onCreate converts the list padding or a popup needs it.
     */
    val density: TutorTextFactory by lazy { TutorTextFactory(this) }
    /**
     * Carries the word timeouts, utterance completions and TaggedRunnable posts. onDestroy removes
     * everything queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val disposables = CompositeDisposable()
    /**
     * Started just before PurchaseActivity opens. Its wasMaster value is saved while it watches,
     * and onResume resumes the session when consumeResult reports UPGRADED.
     */
    val upgradeState = UpgradeWatcher()
    @JvmField var followBottom = true
    val voice: SpeechRecognizerController by lazy { SpeechRecognizerController(this) }
    /** Reveals the tutor's lines, looked up by their item id; the listener is set in onCreate. */
    @JvmField val revealController = RevealController(
        { id -> session.items.firstNotNullOfOrNull { (it as? TutorLine)?.takeIf { line -> line.id == id }?.line?.text } },
        null,
        ClockFunction(26),
    )
    /** Builds the transcript's views; audio urls play through the view model's player. */
    val tutorBuilder by lazy { VocabChatBuilder(density, revealController) { url -> viewModel.audio.play(TutorAudio(url, url)) } }
    /**
     * onDestroy copies the values and clears the map before running them, so a cleanup that
     * touches the map does not change it during the loop.
     */
    val cleanups = HashMap<Any, () -> Unit>()
    /**
     * The same instance must be passed to addListener in onCreate and removeListener in onDestroy,
     * or the player keeps a reference to a destroyed activity.
     */
    val audioListener = VocabPracticeActions(this, 0)
    /** The session's events go to the tutor analytics logger. */
    val eventHandler = TutorEventLogger
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The mic flow's record step, waiting for the microphone permission. */
    @JvmField var pendingMicAction: Function0<Any?>? = null
    /**
     * The action is read and cleared before it runs, so a later permission result cannot replay
     * it. On denial the action is simply dropped.
     */
    @JvmField val micPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val action = pendingMicAction
        pendingMicAction = null
        if (granted) action?.invoke()
    }

    /** Leaving asks for confirmation only when the session already shows real content. */
    fun confirmStop() {
        val state = session.state
        // Loading and learning states skip the check and fall through to finishSession.
        if (state !is LearningState && state != PracticeStep.LOADING) {
            val items = session.items
            // A transcript holding only TypingItem entries, such as the single placeholder
            // onCreate appends, ends without a dialog.
            if (items.any { it !is TypingItem }) {
                hideKeyboard()
                val dialog = AudioPopup(
                    density,
                    getString(R.string.vp_stop_title),
                    getString(R.string.vp_stop_message),
                    getString(R.string.vp_stop_keep),
                    getString(R.string.vp_stop_confirm),
                    null,
                )
                dialog.trackTitle = VocabPracticeActions(this, 13)
                showDialog(dialog)
                return
            }
        }
        // Reached when there is nothing worth confirming, so the session ends at once.
        finishSession(null)
    }

    /**
     * Used after a recognition result, on cancel and in onStop. It resets the recogniser, the
     * player's mic flag and the bar, but not the session state, so callers follow with
     * exitListening when needed.
     */
    fun stopListening() {
        voice.stop()
        viewModel.audio.setMicActive(false)
        bottomBar.setListening(false)
    }

    /**
     * Records the spoken answer: the bar shows the listening banner until the recogniser returns,
     * then the text goes as a spoken answer (nothing heard counts as a failed recognition).
     */
    fun startListening() {
        // The session enters LISTENING before the mic flag and bar change, so barState readers see
        // the matching step.
        session.setState(PracticeStep.LISTENING)
        viewModel.audio.setMicActive(true)
        bottomBar.setListening(true)
        voice.listen { text ->
            stopListening()
            if (text.isNullOrBlank()) {
                onSpeechFailed()
            } else {
                // The session leaves LISTENING before the answer goes in; the true flag marks it
                // as spoken, unlike typed answers from onSend.
                session.exitListening()
                session.answerText(text, true)
            }
        }
    }

    fun finishSession(v: Any?) {
        // The session is finished before the activity. onDestroy also calls session.finish(null)
        // when isFinishing.
        session.finish(v)
        finish()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(window.decorView)
        currentFocus?.clearFocus()
    }

    fun openPurchase() {
        // Stops any tutor audio before the purchase screen covers this one.
        viewModel.audio.stop()
        // A pending retry would keep the session waiting. The error-recovery bar (retry, continue)
        // leaves it usable if no purchase happens (as VocabPracticeAction does after a declined login).
        if (session.pendingRetry != null) {
            session.setState(SimplePracticeState.ERROR_RECOVERY)
        }
        // Must start before the purchase screen opens, so onSaveInstanceState can record wasMaster
        // while watching and onResume can read the result.
        upgradeState.start()
        PurchaseActivity.start(this, PlanType.MASTER)
    }

    fun showDialog(y: AudioPopup) {
        // Keeps at most one popup visible by dismissing the previous one first.
        currentDialog?.dismiss()
        currentDialog = y
        y.show()
    }

    /**
     * transientFailure is true only when onCreate replays session.pendingPopup, so a popup shown
     * again after recreation does not log popup_show a second time.
     */
    fun handleAccessState(m: FailureState, transientFailure: Boolean) {
        when (m) {
            is QuotaPopup -> {
                hideKeyboard()
                // The ad route needs both an available ad and AdsGate's master switch. With
                // adAvailable true but the gate off, the popup shows the no-ad message with
                // upgrade and later buttons.
                val offerAd = m.adAvailable && AdsGate.isMasterEnabled()
                val tier = session.config.source
                val popup = AudioPopup(
                    density,
                    getString(R.string.vp_quota_title),
                    if (offerAd) {
                        // The remaining count from the quota state is formatted into the message.
                        getString(R.string.vp_quota_message_ad, m.remaining)
                    } else {
                        getString(R.string.vp_quota_message_noad)
                    },
                    getString(
                        if (offerAd) {
                            R.string.vp_watch_ad
                        } else {
                            R.string.vp_upgrade
                        },
                    ),
                    getString(if (offerAd) R.string.vp_upgrade else R.string.vp_quota_later),
                )
                // One BooleanHolder is passed to all three handlers below, so they share a single
                // flag.
                val handled = BooleanHolder()
                if (!transientFailure) {
                    TutorEventLogger.logger(
                        "popup_show", arrayOf(
                        "popup_type", "lock",
                        "popup_id", "tutor_p12",
                        "source", tier.wire,
                        "feature", "tutor_vocab_practice",
                        "tier", "master",
                    ))
                }
                popup.notificationManager = TutorActionTask(handled, offerAd, tier, this)
                popup.trackTitle = TutorActionTask(offerAd, handled, tier, this)
                popup.player = ActionTask3(this, handled, tier)
                showDialog(popup)
                if (offerAd) {
                    // Preload the rewarded ad; the served config (ads_serving_config) may override the
                    // default unit. The default rewarded unit is used when the served config is
                    // absent, fails to parse or names no unit for this placement.
                    val adUnitId = AppConfig.initRemoteConfig().getConfigString("rewardedAiTutor", "android_admob_reward_ad_id")
                    // Loading starts as the popup appears, so the ad may be ready if the watch
                    // button is tapped.
                    RewardedAdManager.loadAd(this, adUnitId)
                }
            }
            AccessPopup.LOGIN -> {
                val popup = AudioPopup(
                    density,
                    getString(R.string.vp_login_title),
                    getString(R.string.vp_login_message),
                    getString(R.string.vp_login_btn),
                    getString(R.string.vp_quota_later),
                    R.drawable.ic_tutor_person,
                )
                val handled = BooleanHolder()
                // Both login handlers share one BooleanHolder, as in the quota popup.
                popup.notificationManager = VocabPracticeAction(handled, this)
                popup.player = VocabPracticeAction(this, handled)
                showDialog(popup)
            }
            // A load error only shows a toast and leaves the session state unchanged.
            AccessPopup.LOAD_ERROR -> Toast.makeText(this, R.string.vp_error_load, Toast.LENGTH_SHORT).show()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun speakText(text: String) {
        // Text-only sessions never speak.
        if (session.textOnly) return
        // Stops the view model's player so tutor audio and synthesis do not overlap.
        viewModel.audio.stop()
        // Bold markers are removed before speaking, so "Hi **there**" is spoken as "Hi there".
        val plain = text.replace("**", "")
        val engine = tts
        if (engine != null) {
            // QUEUE_FLUSH replaces whatever the engine still has queued, including a word from
            // speakWord.
            engine.speak(plain, TextToSpeech.QUEUE_FLUSH, null, "vp-tts")
            return
        }
        // tts is assigned as soon as the constructor returns, so later calls take the speak path
        // even before initialisation finishes. The first text goes to the init listener.
        tts = TextToSpeech(applicationContext, TtsInitListener(this, plain))
    }

    /**
     * Speaks one word of [speakAt] with the device's speech engine; [onDone] runs once it has been
     * spoken or has failed. Before the engine exists the word goes through [speakText], which
     * creates it, and the word's timeout moves the chain on.
     */
    fun speakWord(text: String, utteranceId: String, onDone: () -> Unit) {
        val engine = tts
        if (engine == null) {
            speakText(text)
            return
        }
        // The listener is replaced for every word. Callbacks carrying any other utterance id are
        // ignored, and matches are posted to the main thread because the engine reports on its own
        // thread.
        engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) {}

            override fun onDone(id: String?) {
                if (id == utteranceId) mainHandler.post { onDone() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) {
                // An error counts as done, so one failed word does not stop the queue.
                if (id == utteranceId) mainHandler.post { onDone() }
            }
        })
        // Like speakText, this flushes the queue and strips bold markers before speaking.
        engine.speak(text.replace("**", ""), TextToSpeech.QUEUE_FLUSH, null, utteranceId)
    }

    fun finishSpeaking() {
        // Resets the speaking flag, cancels any reveal still running, then tells the session the
        // audio has ended.
        speaking = false
        revealController.cancel()
        session.onAudioDone()
    }

    fun onSpeechFailed() {
        Toast.makeText(this, R.string.vp_stt_failed, Toast.LENGTH_SHORT).show()
        // Leaves LISTENING only when the session is still in it, since a cancel or onStop may
        // already have moved it on.
        if (session.state == PracticeStep.LISTENING) {
            session.exitListening()
        }
        mainHandler.post(TaggedRunnable(this, 19))
    }

    override val layoutId: Int = R.layout.activity_vocab_practice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBarPadding(binding.root, true, true)
        // Set before the params check, and cleared in onDestroy even when onCreate finishes early.
        isActive = true
        // The serialized entry is tried first. Otherwise ARG_SOURCE is matched against each
        // AnalyticsSession entry's wire value, and a match builds VocabPracticeParams(entry, null,
        // 6).
        var params = intent.getSerializableExtra(ARG_ENTRY) as? VocabPracticeParams
        if (params == null) {
            params = intent.getStringExtra(ARG_SOURCE)?.let { source ->
                AnalyticsSession.entries
                    .firstOrNull { it.wire == source }
                    ?.let { VocabPracticeParams(it, null, 6) }
            }
        }
        // Without usable params the activity closes before any view or session setup.
        if (params == null) {
            finish()
            return
        }
        // False on a fresh launch, because savedInstanceState is null.
        pendingLogin = savedInstanceState != null && savedInstanceState.getBoolean(PENDING_LOGIN)
        // Read only when the key exists, because onSaveInstanceState writes it only while
        // upgradeState is watching and getBoolean would otherwise yield false.
        val wasMaster = savedInstanceState
            ?.takeIf { it.containsKey(PENDING_UPGRADE_WAS_MASTER) }
            ?.getBoolean(PENDING_UPGRADE_WAS_MASTER)
        if (wasMaster != null) {
            upgradeState.restore(wasMaster)
        }
        val viewBinding = binding
        viewBinding.vpBtnBack.setOnClickListener(VocabPracticeClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this) { VocabPracticeCallback(this@VocabPracticeActivity, 1).invoke(this) }
        viewBinding.vpBtnInfo.setOnClickListener(VocabPracticeClickListener(this, 1))
        viewBinding.vpBtnPro.setOnClickListener(VocabPracticeClickListener(this, 2))
        // The vocab board button is marked while the board has a stage not seen yet.
        VocabBoardState.visibilityLive.observe(this, ObserverWrapper(9) { viewBinding.vpBtnPro.isSelected = it == true })
        MiscHelper.loadAvatar(viewBinding.vpImgAvatar, VoiceRepository.getCurrentOrOffline(), 1.5f, false, 24)

        adapter = ChatMessageAdapter(this)
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        val animator = DefaultItemAnimator()
        // With change animations off, the notifyItemChanged calls from reveals redraw items in
        // place instead of cross-fading them.
        animator.supportsChangeAnimations = false
        recycler.itemAnimator = animator
        // With clipToPadding off, items scroll through the 16dp side and 12dp top and bottom
        // padding rather than being cut at its edge.
        recycler.clipToPadding = false
        recycler.setPadding(
            density.dpToPx(16f),
            density.dpToPx(12f),
            density.dpToPx(16f),
            density.dpToPx(12f),
        )
        recycler.adapter = adapter
        recycler.addOnScrollListener(VocabPracticeScrollListener(this))
        recycler.addOnLayoutChangeListener(LayoutChangeListener(this, 9))
        list = recycler

        // A line's reveal redraws the item that shows it.
        revealController.listener = { id ->
            val index = session.items.indexOfFirst { (it as? LabelProvider)?.label == id }
            if (index >= 0) adapter.notifyItemChanged(index)
        }
        scrollHelper = ScrollHelper(
            list,
            VocabPracticeActions(this, 3),
            revealController::skip,
        )

        bottomBar = TutorInputBar(density)

        binding.vpContent.apply {
            // Height 0 with weight 1 gives the list all space the wrap-content bar below it
            // leaves.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bottomBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        bottomBar.onLater = VocabPracticeActions(this, 4)
        bottomBar.onContinue = VocabPracticeActions(this, 5)
        bottomBar.onRetryAnswer = VocabPracticeActions(this, 6)
        bottomBar.onRetry = VocabPracticeActions(this, 7)
        bottomBar.onSkipWord = VocabPracticeActions(this, 8)
        bottomBar.onStop = VocabPracticeActions(this, 9)
        bottomBar.onPrimary = VocabPracticeActions(this, 10)
        bottomBar.onKeyboard = VocabPracticeActions(this, 11)
        // Typed answers pass false; spoken answers from startListening pass true.
        bottomBar.onSend = { text, _, _ -> session.answerText(text as String, false) }
        bottomBar.onMic = VocabPracticeFunctionAdapter(1, this, VocabPracticeActivity::class.java, "micTapped", "micTapped(Z)V", 0, 2)
        // Cancelling both resets the mic UI and takes the session out of listening.
        bottomBar.onCancelListening = { stopListening(); session.exitListening() }
        bottomBar.onFinishListening = VocabPracticeActions(this, 2)

        // A restored activity has already logged its screen view.
        screenViewed = savedInstanceState != null
        val model = viewModel
        val shouldAutoTranslate = intent.getBooleanExtra(ARG_AUTO_TRANSLATE, true)
        val handler = eventHandler
        // Points the shared holder at this activity; onDestroy points it back at the app context.
        model.contextHolder.context = this
        var sc = model.session
        // A view model that already holds a session (for example after rotation) keeps it, and its
        // transcript is not seeded again.
        if (sc == null) {
            sc = VocabPracticeController(
                model.repository,
                params,
                shouldAutoTranslate,
                model.contextHolder,
                SchedulerProvider.get(),
            )
            model.session = sc
            // onUpdate and onReport capture no activity, so unlike the callbacks below they are
            // set once and left in place by onDestroy.
            sc.onUpdate = { model.onSessionUpdate(it) }
            sc.onReport = { error: Any? -> Log.w("VocabPractice", error.toString()) }
            sc.eventHandler = handler
            // The same id tags the typing placeholder, the greeting line and the batch fetch that
            // follows.
            val first = sc.nextLocalId()
            sc.append(TypingItem(first), first)
            val store = sc.store as PracticeStore
            // Progress is read under the store's lock. A null or blank user id is looked up as
            // "guest".
            val prior = synchronized(store.lock) {
                val userId = UserSession.currentUserId().takeUnless { it.isNullOrBlank() }
                store.progressFor(userId ?: "guest")
            }
            val firstForUser = prior?.firstPractice
            // No progress record, or a record without firstPractice, skips the greeting and
            // fetches the first batch directly.
            if (firstForUser == null) {
                sc.fetchBatch(first, PracticeBatchHandler(sc, 0))
            } else {
                // true gives the INTRO greeting that explains the rounds; false gives the shorter
                // LEAD line.
                val line = if (firstForUser) {
                    sc.lineFactory.createLine(
                        "Hi! I\u2019ll check how well you **understand** and **use** the words you\u2019ve learned with the questions below. Each round has up to 5 words, and each word has 2 parts: Understand and Apply.",
                        GreetingKind.INTRO,
                    )
                } else {
                    sc.lineFactory.createLine(
                        "Let\u2019s practice so you can **truly understand** and **confidently use** your words.",
                        GreetingKind.LEAD,
                    )
                }
                val greeting = TutorLine(first, line)
                // The greeting goes through the session's UI queue before the batch fetch is
                // started.
                sc.enqueueUi(TutorLineTask(sc, greeting, 0.1, first))
                sc.fetchBatch(sc.pauseId(0.25), BubbleUpdateAction(sc, firstForUser, first, 1))
            }
        }
        session = sc
        // These callbacks reference the activity, so they are set on every onCreate and cleared in
        // onDestroy.
        sc.onQueueChanged = VocabPracticeCallback(this, 0)
        sc.onPendingChanged = VocabPracticeCallback(this, 2)
        // A progress change redraws every item, from 0 to itemCount.
        sc.onProgressChanged = { _: Any? -> adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        sc.onLoading = VocabPracticeCallback(this, 4)
        // Live popups pass false, so they log popup_show.
        sc.onPopup = { handleAccessState(it, false) }
        // The learning screens are reached from the vocab tab the practice returns to.
        session.onLearnNew = { finishSession(null) }
        session.onSpeak = this::speakText
        session.onRoundDone = this::hideKeyboard
        session.eventHandler = eventHandler
        // Paired with removeListener in onDestroy.
        viewModel.audio.addListener(audioListener)
        session.onListening = VocabPracticeCallback(this, 5)
        // A copy: the session changes its own list in place, and the adapter diffs against what it was given.
        adapter.submitList(ArrayList(session.items))
        // The bar takes its state from the session before start, which matters when a reused
        // session is mid-round.
        bottomBar.setState(session.barState())
        bottomBar.lockedHint = VoiceRepository.getCurrentOrOffline().name
        bottomBar.refreshInputState()
        session.start()
        // A popup left pending from before recreation is shown again without logging.
        session.pendingPopup?.let { handleAccessState(it, true) }
    }

    override fun onDestroy() {
        // A null token removes every callback and message, including speakAt timeouts and posted
        // utterance completions.
        mainHandler.removeCallbacksAndMessages(null)
        disposables.clear()
        voice.stop()
        tts?.shutdown()
        currentDialog?.dismiss()
        // Only a session assigned in onCreate has callbacks to detach.
        if (::session.isInitialized) {
            val sc = session
            sc.onQueueChanged = null
            sc.onPendingChanged = null
            sc.onProgressChanged = null
            sc.onLoading = null
            sc.onPopup = null
            sc.onLearnNew = null
            sc.onSpeak = null
            sc.onListening = null
            sc.onRoundDone = null
            sc.eventHandler = null
            viewModel.audio.removeListener(audioListener)
            revealController.release()
            val pending = cleanups.values.toList()
            cleanups.clear()
            for (cleanup in pending) {
                cleanup()
            }
        }
        val model = viewModel
        // The view model outlives the activity, so its context holder goes back to the application
        // context.
        model.contextHolder.context = model.appContext
        // Only a real finish ends the session; on a configuration change the view model keeps it
        // running.
        if (isFinishing) {
            if (::session.isInitialized) session.finish(null)
        }
        isActive = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!screenViewed) {
            screenViewed = true
            TutorEventLogger.logger("screen_view", arrayOf("screen_name", "tutor_vocab_practice"))
        }
        // Refreshes the stage on every resume, which updates the vocab board button's selected
        // state.
        VocabBoardState.fetchStage(this, false)
        // Returning from the login flow: resume when signed in, otherwise drop the pending retry.
        if (pendingLogin) {
            pendingLogin = false
            if (UserSession.isLoggedIn()) {
                session.resumeAfterAd()
            } else {
                if (session.pendingRetry != null) {
                    session.setState(SimplePracticeState.ERROR_RECOVERY)
                }
            }
        }
        // consumeResult is called on every resume, and only UPGRADED resumes the session.
        if (upgradeState.consumeResult() == UpgradeResult.UPGRADED) {
            session.resumeAfterAd()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PENDING_LOGIN, pendingLogin)
        // wasMaster is written only while an upgrade is being watched, so a fresh onCreate finds
        // no key and leaves upgradeState alone.
        val tierKnown = if (upgradeState.isWatching) upgradeState.wasMaster else null
        if (tierKnown != null) {
            outState.putBoolean(PENDING_UPGRADE_WAS_MASTER, tierKnown)
        }
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
        // A recognition running at stop is ended and the session leaves listening.
        if (voice.isListening) {
            stopListening()
            session.exitListening()
        }
        generation++ // invalidate any pending speech gate from the old round
        viewModel.audio.stop()
        // Any synthesis still playing stops as the screen leaves view.
        tts?.stop()
        // Guarded because onCreate may have finished before assigning session.
        if (::session.isInitialized) finishSpeaking()
    }

    override val variableId: Int = 6

    companion object {
        /**
         * Volatile, so a read from another thread sees the latest value set by onCreate or
         * onDestroy.
         */
        @Volatile
        @JvmStatic
        var isActive = false

        @JvmField
        val itemDiff = ItemDiffCallback(15)

        /**
         * Intent extra keys read in onCreate: the serialized entry, the fallback source string,
         * and the auto-translate flag that defaults to true.
         */
        const val ARG_ENTRY = "vp_entry"
        const val ARG_SOURCE = "vp_source"
        const val ARG_AUTO_TRANSLATE = "vp_auto_translate"
        private const val PENDING_LOGIN = "vp_pending_login"
        private const val PENDING_UPGRADE_WAS_MASTER = "vp_upgrade_was_master"

        /**
         * Speaks [words] one after another starting at [index]; a timeout guards each word so a
         * lost callback cannot stall the queue. Stops once [generation] is no longer current.
         */
        @JvmStatic
        fun speakAt(generation: Int, activity: VocabPracticeActivity, words: List<String>, index: Int) {
            // A word chain from before an onStop finds the bumped counter here and stops silently.
            if (generation != activity.generation) {
                return
            }
            // Past the last word, or on an empty list, the chain ends through finishSpeaking.
            if (index >= words.size) {
                activity.finishSpeaking()
                return
            }
            // Generation and index make each id unique: generation 3, index 1 gives
            // "vp-speak-3-1", so callbacks from older rounds never match.
            val utteranceId = "vp-speak-$generation-$index"
            // The same holder goes to the timeout and to the completion callback.
            val handled = BooleanHolder()
            val timeout = SpeakTimeout(handled, activity, utteranceId, index, generation, words)
            // The 20-second timeout is posted before speaking starts, so it also covers the
            // engine-less path, where speakWord never calls onDone.
            activity.mainHandler.postDelayed(timeout, 20000L)
            activity.speakWord(
                words[index],
                utteranceId,
                SpeakCallback(activity, timeout, handled, index, generation, words),
            )
        }
    }
}
