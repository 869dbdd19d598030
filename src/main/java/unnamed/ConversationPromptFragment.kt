/*
 * Hosts the conversation prompt screen and links its views to SpeakViewModel. onViewCreated sets
 * up the list, click handlers and editor listeners. It then subscribes each view model LiveData
 * stream to a ViewStateObserver with its own selector number, so UI updates arrive through that
 * observer rather than inline code. Level views, the suggest row and the badge write to or call
 * the view model, while the footer toggles a topic list fed by the shared adapter. When opened
 * with from_quiz set, words passed in the arguments replace the view model's subscriptions.
 */
package unnamed

import timber.log.Timber
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationPromptFragment : HiltBindingFragment<MediaCardViewHolder, SpeakViewModel>() {

    companion object { const val ZERO_INDEX = 0 }

    /**
     * The view model is fragment-scoped and created lazily; the viewModel getter resolves it on
     * first access.
     */
    private val viewModelLazy = viewModels<SpeakViewModel>()
    override val layoutId = R.layout.fragment_conversation_prompt

    override val viewModel: SpeakViewModel get() = viewModelLazy.value

    private val spanCount = 6
    private val immersionMode = UiMode.IMMERSIVE
    /**
     * Built with ViewStateObserver selector 0 and attached to binding.list in onViewCreated.
     */
    @JvmField val adapter = MultiViewAdapter(ViewStateObserver(this, 0))

    /**
     * variableId simply returns spanCount, so it is 6.
     */
    override val variableId get() = spanCount
    fun getImmersionMode() = immersionMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give false.
        val isFromQuiz = arguments?.getBoolean("from_quiz", false) ?: false
        // Timber applies this tag to the next log call only, so it must come right before the d
        // call.
        Timber.Forest.tag("QuizToAi")
        Timber.Forest.d("ConversationPromptFragment.onViewCreated — isFromQuiz=$isFromQuiz parent=${parentFragment?.javaClass?.simpleName} host=${activity?.javaClass?.simpleName}")
        super.onViewCreated(view, savedInstanceState)
        applySystemBarPadding(view, true, true)
        binding.container.visibility = View.GONE
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ConversationPromptFragment.adapter
        }
        // Anything other than VISIBLE counts as collapsed, so a click on a hidden list expands it
        // and a click on a shown list collapses it.
        ViewUiUtils.setOnSafeClick(binding.footer) { setTopicDropdownExpanded(binding.list.visibility != View.VISIBLE) }

        // Position in this list is the level index: title sets 0, time 1, subtitle 2.
        listOf(binding.title, binding.time, binding.subtitle).forEachIndexed { i, v ->
            ViewUiUtils.setOnSafeClick(v) { viewModel.levelIndex.value = i }
        }

        // The touch and text-change handlers both use selector 2.
        binding.editor.setOnTouchListener(TouchDispatcher(this, 2))
        binding.editor.addTextChangedListener(TypedTextWatcher(this, 2))

        ViewUiUtils.setOnSafeClick(binding.icon) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        ViewUiUtils.setOnSafeClick(binding.actionRow) { viewModel.suggestSituation() }
        ViewUiUtils.setOnSafeClick(binding.badge) { viewModel.generate() }

        // Each stream gets a distinct selector (2 to 7, and 1 for generateEvent), and all are
        // bound to viewLifecycleOwner, so they stop with the view rather than the fragment.
        viewModel.levelIndex.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 2)))
        viewModel.canGenerate.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 3)))
        viewModel.selectedTopic.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 4)))
        viewModel.topics.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 5)))
        viewModel.searchText.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 6)))
        viewModel.isLoadingSuggestions.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 7)))
        viewModel.generateEvent.observe(viewLifecycleOwner, ObserverWrapper(20, ViewStateObserver(this, 1)))

        if (arguments?.getBoolean("from_quiz", false) == true) {
            val quizSubs = arguments?.getParcelableArrayList<SelectedConversationWord>("quiz_words")
            val completableIds = arguments?.getStringArrayList("completable_word_ids")?.toSet() ?: emptySet()
            // subscriptions is replaced only when the list is present and non-empty; otherwise the
            // view model keeps its current value.
            if (!quizSubs.isNullOrEmpty()) viewModel.subscriptions = quizSubs
        }
    }

    /**
     * Keeps list visibility and avatar rotation in step: 180 degrees while shown, 0 while hidden.
     */
    fun setTopicDropdownExpanded(expanded: Boolean) {
        binding.list.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.avatar.rotation = if (expanded) 180f else 0f
    }
}
