package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.new4english.learnenglish.R
import app.analytics.InsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.AppColors
import unnamed.BackPressHandler
import unnamed.ChatMessageAdapter
import unnamed.ClickHandler
import unnamed.Analytics4
import unnamed.Goal
import unnamed.LineItem
import unnamed.OnboardingLanguage
import unnamed.OnbTopic
import unnamed.OnboardingChatBinding
import unnamed.OnboardingChatGestureListener
import unnamed.OnboardingChatViewModel
import unnamed.OnboardingStep
import unnamed.Option2
import unnamed.FlowState
import unnamed.RecyclerGestureListener
import unnamed.OnbSubTopic
import unnamed.PersonaInfo
import unnamed.ReadingFragments
import unnamed.BotMessageItem
import unnamed.BubbleState
import unnamed.ChatState
import unnamed.EditableTextItem
import unnamed.Message2
import unnamed.OnboardingChatItem
import unnamed.OnboardingChatBinder
import unnamed.OptionMessage
import unnamed.PickerState
import unnamed.StepEvent
import unnamed.StepPicker
import unnamed.OnboardingChatInvoker
import com.google.android.material.imageview.ShapeableImageView
import android.widget.TextView
import unnamed.setClickAction

@AndroidEntryPoint
class OnboardingChatActivity : Hilt_OnboardingChatActivity<OnboardingChatBinding, OnboardingChatViewModel>() {

    override val layoutId = R.layout.activity_onboarding_chat
    override val variableId = 6
    override val viewModel: OnboardingChatViewModel by viewModels()

    lateinit var adapter: ChatMessageAdapter
    var pendingOldSize = 0
    var insertedBlock = false
    var latestProgress: ClickHandler? = null
    var scrollPending = false
    var pulseAnimator: ObjectAnimator? = null
    var rewinding = false

    private val localeResources = HashMap<String, Resources>()

    /** The tutor shown in the header and the bottom card. */
    val profile: PersonaInfo by lazy { PersonaInfo(viewModel.persona, isDarkMode) }

    /** The tutor's look for the chat rows (ChatMessageAdapter). */
    fun chatTheme(): PersonaInfo = profile

    /** The screen's view model, for the chat rows (ChatMessageAdapter). */
    fun chatViewModel(): OnboardingChatViewModel = viewModel

    /** Height kept free below the chat list. */
    val bottomBarHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.onb_bottom_bar_height) }

    val isDarkMode: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun onCreate(savedInstanceState: Bundle?) {
        // The palette is read from color resources, so it follows the current day or night theme,
        // and it is set before super.onCreate runs.
        AppColors.light = getColor(R.color.onb_page)
        AppColors.unset = getColor(R.color.onb_card)
        AppColors.grey = getColor(R.color.onb_border_subtle)
        AppColors.darkGrey = getColor(R.color.onb_text_secondary)
        AppColors.sand = getColor(R.color.onb_brand50)
        AppColors.rose = getColor(R.color.onb_brand100)
        AppColors.slate = getColor(R.color.onb_brand400)
        AppColors.navy = getColor(R.color.onb_brand500)
        AppColors.indigo = getColor(R.color.onb_brand700)
        super.onCreate(savedInstanceState)
        // Drawn edge to edge: the root keeps clear of the status bar on top and the navigation bar below.
        InsetsPadding.applyPadding(binding.root, false, true, false, true)
        window.statusBarColor = AppColors.light
        window.navigationBarColor = AppColors.light
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        // Status and navigation bar icons turn light-on-dark only in dark mode, to stay readable
        // on the AppColors.light bars.
        windowInsetsControllerCompat.isAppearanceLightStatusBars = !isDarkMode
        windowInsetsControllerCompat.isAppearanceLightNavigationBars = !isDarkMode

        adapter = ChatMessageAdapter(this)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter
        binding.rvChat.itemAnimator?.changeDuration = 0L
        binding.rvChat.defaultFocusHighlightEnabled = false
        // Updated bubbles change in place, without a change animation.
        (binding.rvChat.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Padding is resynced only when the header height really changes. Otherwise the relayout
        // caused by setPadding would call this listener again.
        binding.header.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if ((bottom - top) != (oldBottom - oldTop)) syncListPadding()
        }
        // A list height change, for example when the keyboard shows, pins the newest message to
        // the bottom, unless a scroll is already pending.
        binding.rvChat.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val heightChanged = (bottom - top) != (oldBottom - oldTop)
            if (heightChanged) syncListPadding()
            if (heightChanged && adapter.itemCount > 0 && !scrollPending) {
                binding.rvChat.scrollToPosition(adapter.itemCount - 1)
            }
        }
        // Every message change scrolls to the last row. An empty list is skipped because position
        // -1 is invalid.
        viewModel.controller.onMessagesChanged = {
            if (adapter.itemCount > 0) binding.rvChat.scrollToPosition(adapter.itemCount - 1)
        }
        val gestureDetector = GestureDetector(this, OnboardingChatGestureListener(binding, this))
        binding.rvChat.addOnItemTouchListener(RecyclerGestureListener(gestureDetector, 0))
        ReadingFragments.applyStyle(binding.ivHeaderAvatar, profile, true)
        binding.tvHeaderName.text = profile.getDisplayName()
        binding.tvHeaderName.setTextColor(profile.profile.primary)

        // The summary card (the layout's include): avatar, name and its start button.
        ReadingFragments.applyStyle(binding.summary.vocabType as ShapeableImageView, profile, false)
        (binding.summary.resourcesCache as TextView).text = profile.getDisplayName()
        (binding.summary.resourcesCache as TextView).setTextColor(profile.profile.primary)

        binding.btnContinue.setClickAction { OnboardingChatInvoker(this, 0).invoke() }
        (binding.summary.freetalkType as TextView).setClickAction { OnboardingChatInvoker(this, 2).invoke() }

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 21))

        viewModel.chatState.observe(this) { state ->
            adapter.submitList(chatRows(state))
            // Continue shows on the TOPIC step with 3 or more topics while nothing types, and at DONE while the summary
            // is hidden (it reopens it).
            val canContinueTopics = !state.typing && state.at == OnboardingStep.TOPIC && state.draftTopics.size >= 3
            val canFinish = state.at == OnboardingStep.DONE && !state.summaryVisible
            binding.btnContinue.visibility = if (canContinueTopics || canFinish) View.VISIBLE else View.GONE
            // The summary card, with its ring filling to 100 percent, its answer rows and the start button, shows at DONE.
            (binding.summary.shadowingType as View).visibility = if (state.summaryVisible) View.VISIBLE else View.GONE
            if (state.summaryVisible) {
                (binding.summary.analyzingTimeout as OnboardingRingView).setProgress(state.ring)
                (binding.summary.defaultResources as TextView).text = "${state.ring}%"
                OnboardingChatBinder(this, 1).invoke(state)
            }
        }

        // Once the answers are saved (the flag turns false), the host screen opens.
        viewModel.saving.observe(this) { OnboardingChatBinder(this, 3).invoke(it) }

        // The list jumps to the newest row only when the flag turns true.
        viewModel.loading10.observe(this) { should ->
            if (should && adapter.itemCount > 0) {
                binding.rvChat.scrollToPosition(adapter.itemCount - 1)
            }
        }

        val controller = viewModel.controller
        // A null lastTimestamp means no conversation has begun. The analytics call is wrapped in
        // runCatching so a failure cannot stop the chat from starting.
        if (controller.lastTimestamp == null) {
            runCatching { Analytics4.logAnalyticsEvent("onb_chat_start") }
            // Fresh conversation: open with the greeting and the language choices.
            if (controller.messages.isEmpty() && controller.currentStep == null && !controller.isBusy) {
                controller.lastTimestamp = controller.defaultStep() as Long
                val tutorName = profile.getDisplayName()
                val greetLines = listOf(
                    Option2(
                        "greet_1",
                        "Hi, I'm $tutorName, your **English buddy**. Let's get started!",
                        R.string.onb_line_greet_1,
                        R.raw.onb_greet_1_v3
                    )
                )
                val greetInlines = greetLines.map { LineItem(it) }
                // The greeting and the language choices go out as one batch for the LANG step: greeting, question, picker.
                controller.runActions(greetInlines + controller.choicesFor(OnboardingStep.LANG), OnboardingStep.LANG)
            }
        }
    }

    /**
     * The adapter's rows for an engine snapshot: bot lines (with their translation in the learner's language), the
     * learner's answers, and only the active picker of the current step while nothing is typing or held.
     */
    fun chatRows(state: ChatState): List<OnboardingChatItem> {
        val visible = state.messages.map { it as Message2 }.filter { message ->
            val picker = message.kind as? StepPicker
            picker == null || (message.id == state.activePickerId && picker.step == state.at && !state.typing && !state.pickerHeld)
        }
        return visible.mapIndexed { index, message ->
            val previous = visible.getOrNull(index - 1)
            // A new group starts where the sender changes; the first row never counts.
            val senderChanged = previous != null && (previous.kind is StepEvent) != (message.kind is StepEvent)
            when (val kind = message.kind) {
                is OptionMessage -> {
                    val line = kind.line
                    val language = state.answers.language ?: viewModel.controller.selectedLanguage
                    val tag = language?.translationLocale
                    // The translation is dropped when blank or when it repeats the line.
                    val translation = if (tag != null && line.textRes != 0) {
                        resourcesFor(localeFromTag(tag)).getString(line.textRes, profile.getDisplayName())
                            .takeIf { it.isNotBlank() && it != line.text && it != resourcesFor(Locale.ENGLISH).getString(line.textRes, profile.getDisplayName()) }
                    } else null
                    val reveal = state.reveal?.takeIf { it.messageId == message.id }
                    BotMessageItem(
                        message.id, line.text, translation, previous?.kind !is OptionMessage, senderChanged,
                        state.preparingId == message.id, reveal?.let { BubbleState(it.messageId, it.token, it.textMs) }
                    )
                }
                is StepEvent -> EditableTextItem(kind.answerText, message.id, senderChanged, !state.typing && state.at != null && !state.pickerHeld)
                is StepPicker -> {
                    val picked = state.editing?.draft
                    val selected: Set<String> = when (kind.step) {
                        OnboardingStep.LANG -> setOfNotNull(state.pickedLanguage ?: picked?.language?.id)
                        OnboardingStep.GOAL -> setOfNotNull(picked?.goal?.id)
                        // A stored sub-topic counts only while it belongs to the current goal.
                        OnboardingStep.SUB -> setOfNotNull(picked?.topic?.id?.takeIf { picked.goal?.id == state.answers.goal?.id })
                        OnboardingStep.LEVEL -> setOfNotNull(picked?.level?.id)
                        OnboardingStep.TOPIC -> state.draftTopics.map { it as String }.toSet()
                        OnboardingStep.DONE -> emptySet()
                    }
                    PickerState(message.id, kind.step, selected)
                }
                else -> throw IllegalStateException("unknown message kind $kind")
            }
        }
    }

    /** Resources configured for [locale], cached by language tag. */
    fun resourcesFor(locale: Locale): Resources =
        localeResources.getOrPut(locale.toLanguageTag()) {
            // The copied configuration keeps everything but the locale. getOrPut builds each tag's
            // Resources only once.
            createConfigurationContext(Configuration(resources.configuration).apply { setLocale(locale) }).resources
        }

    /** The selected UI language's resources; system locale before [OnboardingStep.LANG] resolves. */
    fun uiResources(): Resources {
        val language = viewModel.controller.flowState.language
        if (language != null) {
            return resourcesFor(localeFromTag(language.id))
        }
        // The device locale is read from the system configuration. An empty locale list falls back
        // to Locale.getDefault().
        val locales = Resources.getSystem().configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales.get(0)
        return resourcesFor(locale)
    }

    /** Bubble text for the value picked at [item]. */
    fun itemText(item: OnboardingStep, profile: FlowState): String? = when (item) {
        // This returns null when nothing was picked for the step. DONE never produces bubble text.
        OnboardingStep.LANG -> profile.language?.let { languageLabel(it) }
        OnboardingStep.GOAL -> profile.goal?.let { goalText(it) }
        OnboardingStep.SUB -> profile.topic?.let { subText(it) }
        OnboardingStep.LEVEL -> profile.level?.let { "${it.title} - ${it.subtitle}" }
        // An empty topic list gives null rather than an empty string.
        OnboardingStep.TOPIC -> profile.topics.takeIf { it.isNotEmpty() }?.joinToString(", ", transform = ::topicName)
        OnboardingStep.DONE -> null
    }

    fun goalText(goal: Goal): String =
        uiResources().getString(goal.nameRes)

    fun topicName(topic: OnbTopic): String =
        uiResources().getString(topic.nameRes)

    /** Keeps the list clear of the header on top and leaves room for the bottom bar. */
    fun syncListPadding() {
        val view = binding.rvChat
        val header = binding.header
        // Both heights are 0 before the first layout. The layout listeners call this again once
        // sizes are known.
        if (view.height == 0 || header.height == 0) return
        // This converts 12dp to pixels, rounded: at density 3.0, 12 × 3 + 0.5 = 36.5, which
        // becomes 36 px.
        val minGap = (12 * view.resources.displayMetrics.density + 0.5f).toInt()
        val topInset = header.height
        // With a view height of 2000, header.bottom of 200 and a bar of 300, the result is 1500.
        // The bottom padding never drops below the 12dp gap.
        val bottomInset = maxOf(minGap, view.height - header.bottom - bottomBarHeight)
        // Padding is set only when it differs, because setPadding requests a new layout.
        if (view.paddingTop != topInset || view.paddingBottom != bottomInset) {
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, bottomInset)
        }
    }

    /** Localized language name, followed by its native name when the two differ. */
    fun languageLabel(lang: OnboardingLanguage): String {
        val display = uiResources().getString(lang.nameRes)
        val native = lang.nativeName
        // When the two names match, only the native name is shown. Otherwise the two are joined
        // with a middle dot.
        return if (display == native) native else "$display \u00B7 $native"
    }

    fun subText(sub: OnbSubTopic): String =
        sub.nameRes?.let { uiResources().getString(it) } ?: sub.fallbackText

    override fun onStop() {
        // Speech stops whenever the screen is no longer visible.
        viewModel.speechPlayer.stopPlayback(true)
        super.onStop()
    }

    /**
     * Java's Locale uses the legacy code "in" for Indonesian, so "id" is mapped to it.
     */
    companion object {
        /** Read (unused) by OnboardingChatBinder; its value is not in the code, 0 is a placeholder. */
        @JvmField
        val CHAT_FLOW_ID = 0

        /** Maps the saved onboarding language id to a [Locale] for resource configuration. */
        @JvmStatic
        fun localeFromTag(tag: String): Locale = when (tag) {
            "zh-Hans" -> Locale("zh", "CN")
            "zh-Hant" -> Locale("zh", "TW")
            "id" -> Locale("in")
            "tl", "fil" -> Locale("fil")
            else -> Locale(tag)
        }
    }
}
