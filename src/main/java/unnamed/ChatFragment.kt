/*
 * Builds the AI speaking home screen: a topic list with ads mixed in, filter chips, a difficulty
 * picker and shortcut cards, all fed by LiveData from ConversationListViewModel. User actions call
 * into the view model, and it replies through navigationEvent, which openTarget turns into
 * fragments inside the parent TabAiFragment or into started activities. Opening or creating a
 * conversation needs both requireSignIn and checkAiAccess to pass, while the chatbot, grammar and
 * scan cards need only sign-in. The chosen difficulty lives in viewModel.selectedSpeaker and the
 * chosen chip in viewModel.currentFilter, so the label and the chip highlight are redrawn from
 * those values rather than kept here.
 */
package unnamed

import app.resources2.ToastUtils

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import app.analytics.AppPrefs
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentAiHomeBinding, ConversationListViewModel>() {

    override val layoutId = R.layout.fragment_ai_home

    override val viewModel by viewModels<ConversationListViewModel>()

    override val variableId = 6

    private val sharedViewModel by activityViewModels<HostViewModel>()

    lateinit var adapter: SpeakTopicAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the view is created, so the header button is
        // refreshed each time the screen comes back.
        binding.headerButton.refreshTarget()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.applyWindowInsets(binding.nestedScroll)
        // Short-circuiting means checkAiAccess, with its toast or unlock dialog, runs only for a
        // signed-in user, and the topic opens only when checkAiAccess returns false.
        adapter = SpeakTopicAdapter { item ->
            if (requireSignIn() && !checkAiAccess()) viewModel.openConversation(item)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Wraps the topic adapter so ads are placed between items; the lambda builds a fresh
            // FeedSpec from AdsGate each time it is called rather than fixing the spacing here.
            adapter = InterleavedAdAdapter(this@ChatFragment.adapter, "native_speakList", { FeedSpec(AdsGate.getAdsPerItemBrief()) }, SpeakTopicAdapter.AD_VIEWS)
        }
        // The list sits inside the NestedScrollView, so paging is driven from here: with a child
        // 3000 px tall in a 1000 px view, any scrollY of 2000 or more asks the view model for
        // more.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) viewModel.loadMoreAllList()
        })
        // Pull-to-refresh reloads from page 0 with true as the second argument; refreshingState
        // later stops the spinner.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadConversations(0, true) }

        viewModel.conversationsState.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Any emission jumps the list back to its first item so the new topics are in view.
        viewModel.newTopics.observe(viewLifecycleOwner) { binding.recyclerView.scrollToPosition(0) }
        // Chips are rebuilt from scratch on each emission, so the highlight has to be applied
        // again afterwards because new chips start unstyled.
        viewModel.tabTopics.observe(viewLifecycleOwner) { topics ->
            binding.topicChipsContainer.removeAllViews()
            // All and Saved show string resources and a Topic shows its own text, while the filter
            // object itself is passed on to become the chip's tag.
            for (topic in topics) addTopicChip(binding.topicChipsContainer, when (topic) {
                ConversationFilter.All -> getString(R.string.all)
                ConversationFilter.Saved -> getString(R.string.ai_home_chip_mine)
                is ConversationFilter.Topic -> topic.topic
            }, topic)
            highlightSelectedChip()
        }
        ViewUiUtils.setOnSafeClick(binding.btnCreateConversation) {
            if (requireSignIn() && !checkAiAccess()) viewModel.createConversation()
        }
        viewModel.showError.observe(viewLifecycleOwner) { handleError(it) }
        // Only an exact true shows the spinner; false or null hides it.
        viewModel.refreshingState.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it == true }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            ToastUtils.makeText(requireContext().applicationContext, it, Toast.LENGTH_LONG).show()
        }
        viewModel.banners.observe(viewLifecycleOwner) { items -> adapter.submitBanners(items) }
        binding.headerButton.setIconOnly(false)
        binding.headerButton.setScreen(UpgradeScreen.SPEAK)
        // The header tap only runs the access check for its toast or dialog, and the returned
        // value is ignored.
        binding.headerButton.setOnTap { checkAiAccess() }
        ViewUiUtils.setOnSafeClick(binding.cardChatbot) { if (requireSignIn()) viewModel.openChatbot() }
        ViewUiUtils.setOnSafeClick(binding.cardGrammar) { if (requireSignIn()) viewModel.openGrammar() }
        ViewUiUtils.setOnSafeClick(binding.cardScan) { if (requireSignIn()) viewModel.openScan() }
        // Limited (lite) mode, unless unlocked, hides the chatbot and grammar cards.
        if (App.getInstance().isLimitedMode() && !AppPrefs.getInstance().isLimitedModeUnlocked()) {
            binding.cardChatbot.visibility = View.GONE
            binding.cardGrammar.visibility = View.GONE
            (binding.cardScan.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
        }
        ViewUiUtils.setOnSafeClick(binding.btnDifficultyDropdown) { viewModel.showDifficultyPicker() }
        // Shows the difficulty kept in the view model; null shows the "all" label.
        updateDifficultyLabel(viewModel.selectedSpeaker)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { openTarget(it) }
        // The first load starts at page 0 and is not a pull-to-refresh.
        viewModel.loadConversations(0, false)
        (activity as? HostActivity)?.tabReselectEvent?.observe(viewLifecycleOwner) {
            binding.nestedScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * Opens where the list sends the user: a started session's preview (and the prompt screen to
     * create one) in the AI tab, the tutor chat (in grammar mode for the grammar card), or the
     * difficulty picker. The scan card has no screen in the tree and says so.
     */
    fun openTarget(event: ConversationListNavigationEvent) {
        // The preview and prompt screens open only when the parent is a TabAiFragment; otherwise
        // tab is null and those two events do nothing.
        val tab = parentFragment as? TabAiFragment
        when (event) {
            is ConversationListNavigationEvent.OpenShadowing -> tab?.showFragmentWhenReady(
                ConversationPreviewFragment().apply { arguments = bundleOf("conversation" to event.conversation) },
                "ConversationPreviewFragment",
            )
            ConversationListNavigationEvent.CreateConversation ->
                tab?.showFragmentWhenReady(ConversationPromptFragment(), "ConversationPromptFragment")
            ConversationListNavigationEvent.OpenChatbot ->
                startActivity(ReadingFragments.tutorIntent(requireContext(), null, "ai_home", "ai_home"))
            ConversationListNavigationEvent.OpenGrammar ->
                startActivity(ReadingFragments.tutorIntent(requireContext(), ExerciseType.GRAMMAR, "ai_home", "ai_home"))
            ConversationListNavigationEvent.OpenScan ->
                ToastUtils.makeText(requireContext().applicationContext, R.string.tutor_coming_soon, Toast.LENGTH_SHORT).show()
            ConversationListNavigationEvent.PickDifficulty -> {
                // roles and labels must keep the same order, since the dialog index picks from
                // both: which = 2 gives MEDIUM and the medium label, and index 0 gives null, shown
                // as the all label.
                val roles = listOf(null, SpeakerRole.EASY, SpeakerRole.MEDIUM, SpeakerRole.HARD)
                val labels = arrayOf(R.string.all, R.string.ai_conversation_difficulty_easy_plain,
                    R.string.ai_conversation_difficulty_medium_plain, R.string.ai_conversation_difficulty_hard_plain).map { getString(it) }
                AlertDialog.Builder(requireContext()).setItems(labels.toTypedArray()) { _, which ->
                    viewModel.selectedSpeaker = roles[which]
                    updateDifficultyLabel(roles[which])
                    // Reloads from page 0 so the list matches the new difficulty.
                    viewModel.loadConversations(0, false)
                }.show()
            }
        }
    }

    /**
     * Finds the error layout by id in the fragment's view and drops the message if it is absent;
     * each call replaces the retry listener, and a retry reloads page 0 and hides the layout
     * again.
     */
    fun handleError(message: String) {
        view?.findViewById<View>(R.id.error_retry_layout)?.let { errorRoot ->
            view?.findViewById<TextView>(R.id.error_retry_state_text)?.text = message
            view?.findViewById<Button>(R.id.error_retry_button)?.setOnClickListener {
                viewModel.loadConversations(0, false)
                errorRoot.visibility = View.GONE
            }
            errorRoot.visibility = View.VISIBLE
        }
    }

    fun highlightSelectedChip() {
        val container = binding.topicChipsContainer
        val context = requireContext()
        val activeMargin = viewModel.currentFilter
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            if (view is TextView) {
                // The tag is the ConversationFilter set in addTopicChip, matched to currentFilter by
                // equality.
                val selected = view.tag == activeMargin
                view.background = if (selected) context.getDrawable(R.drawable.bg_ai_tab_active) else null
                view.setTextColor(if (selected) context.getColor(R.color.text_conv_prompt_chip) else context.getColor(R.color.ai_home_filter_text))
            }
        }
    }

    /**
     * Sizes are in dp scaled by density, so a density of 2.0 gives an 8 px gap, 24 px side padding
     * and a 72 px height. The tag holds the filter that highlightSelectedChip compares, and a tap
     * passes that filter to viewModel.selectTopic.
     */
    fun addTopicChip(parent: LinearLayout, topic: String, topicFilter: ConversationFilter) {
        val context = requireContext()
        val density = context.resources.displayMetrics.density
        val chipGap = (4 * density).toInt()
        val hPad = (12 * density).toInt()
        val height = (36 * density).toInt()
        val chip = TextView(ContextThemeWrapper(context, R.style.InterSemibold600), null, 0).apply {
            text = topic
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(hPad, 0, hPad, 0)
            isClickable = true
            isFocusable = true
            tag = topicFilter
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height).apply {
                marginEnd = chipGap
            }
            ViewUiUtils.setOnSafeClick(this) { viewModel.selectTopic(topicFilter) }
        }
        parent.addView(chip)
    }

    fun updateDifficultyLabel(difficulty: SpeakerRole?) {
        val stringResId = when (difficulty) {
            SpeakerRole.EASY -> R.string.ai_conversation_difficulty_easy_plain
            SpeakerRole.MEDIUM -> R.string.ai_conversation_difficulty_medium_plain
            SpeakerRole.HARD -> R.string.ai_conversation_difficulty_hard_plain
            // USER and null both show the all label, and the picker's role list offers no USER
            // entry.
            SpeakerRole.USER, null -> R.string.all
        }
        // The difficulty name is put into a format string, so the text is more than the bare name.
        binding.tvDifficulty.text = getString(R.string.ai_home_difficulty_format, getString(stringResId))
    }

    // Returns true when AI access is blocked and the user has been told so.
    fun checkAiAccess(): Boolean {
        // Without pro access the action is refused with a toast alone and no unlock dialog.
        if (!App.hasProAccess()) {
            ToastUtils.makeText(requireContext().applicationContext, R.string.ai_history_replay_block_realtime, Toast.LENGTH_LONG).show()
            return true
        }
        val trialStore = viewModel.trialStore
        val trialInfo = trialStore.getVocabMasterCache()
        // Prefers the server time kept in trialStore and falls back to the device clock when it is
        // null.
        val serverTime = trialStore.getServerTime() ?: System.currentTimeMillis()
        if (trialInfo != null) {
            val expiredTime = trialInfo.expiredTime
            // && binds tighter than ||, so the check passes when the trial has an expiry still
            // ahead or when trials remain: a null expiry with numberTrial 2 passes, and a past
            // expiry with numberTrial 0 falls through to the dialog.
            if (expiredTime != null && expiredTime > serverTime || trialInfo.numberTrial > 0) {
                return false
            }
        }
        // A missing cache or a spent trial opens the unlock dialog, which reloads page 0 once
        // unlocked; returning true keeps the caller's action from running now.
        val dialog = UnlockAiDialog.newInstance()
        dialog.onUnlocked = { viewModel.loadConversations(0, false) }
        dialog.show(parentFragmentManager, "AiLockDialogFragment")
        return true
    }

    /**
     * Returns true when logged in; otherwise it shows a toast, starts the login screen and returns
     * false, so the caller's action is skipped.
     */
    fun requireSignIn(): Boolean =
        if (UserSession.isLoggedIn()) true else {
            ToastUtils.makeText(requireContext().applicationContext, R.string.sign_in_to_use, Toast.LENGTH_LONG).show()
            startActivity(Intent(requireActivity(), LoginActivityNew::class.java))
            false
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
