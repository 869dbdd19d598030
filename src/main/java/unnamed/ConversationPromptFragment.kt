package unnamed

import timber.log.Timber
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationPromptFragment : BaseBindingFragment<MediaCardViewHolder, SpeakViewModel>() {

    private val viewModelLazy = viewModels<SpeakViewModel>()
    private val layoutId = R.layout.fragment_conversation_prompt

    override fun getViewModel(): SpeakViewModel = viewModelLazy.value

    private val spanCount = 6
    private val immersionMode = UiMode.IMMERSIVE
    private val adapter = MultiViewAdapter { getViewModel().onSelectLevel(it) }

    override fun getSpanCount() = spanCount
    override fun getLayoutId() = layoutId
    override fun getImmersionMode() = immersionMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key reads as false.
        val isFromQuiz = arguments?.getBoolean("from_quiz", false) ?: false
        Timber.Forest.tag("QuizToAi")
        Timber.Forest.d("ConversationPromptFragment.onViewCreated — isFromQuiz=$isFromQuiz parent=${parentFragment?.javaClass?.simpleName} host=${activity?.javaClass?.simpleName}")
        super.onViewCreated(view, savedInstanceState)
        view.bindActionBar(true, true)
        binding.container.visibility = View.GONE
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ConversationPromptFragment.adapter
        }
        // The dropdown toggles, opening whenever the list is not currently visible.
        binding.containerTopicDropdown.setOnSafeClick { setTopicDropdownExpanded(binding.list.visibility != View.VISIBLE) }

        // Title, time and subtitle set level indices 0, 1 and 2. The levelIndex observer marks the
        // matching view as selected.
        listOf(binding.title, binding.time, binding.subtitle).forEachIndexed { i, v ->
            v.setOnSafeClick { getViewModel().levelIndex.value = i }
        }

        // Returning false lets the editor still handle the touch. performClick on ACTION_UP keeps
        // click accessibility working.
        binding.editor.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) v.performClick(); false
        }
        // Whitespace-only text counts as no text but still hides the hint. The hint shows only
        // when the text is empty.
        binding.editor.addTextChangedListener(afterTextChanged = { getViewModel().editorHasText.value = !it.isNullOrBlank(); getViewModel().editorHintVisible.value = it.isNullOrEmpty() })

        binding.btnClose.setOnSafeClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnSuggestSituation.setOnSafeClick { getViewModel().suggestSituation() }
        binding.btnGenerate.setOnSafeClick { getViewModel().generate() }

        getViewModel().levelIndex.e(viewLifecycleOwner) { idx ->
            listOf(binding.title, binding.time, binding.subtitle).forEachIndexed { i, v ->
                v.isSelected = i == idx
            }
        }
        getViewModel().canGenerate.e(viewLifecycleOwner) { ok ->
            binding.generateEnabled = ok
        }
        getViewModel().selectedTopic.e(viewLifecycleOwner) { binding.varTopic = it }
        getViewModel().topics.e(viewLifecycleOwner) {
            adapter.setCells(it)
            // A non-empty topic list selects the first entry, and an empty one collapses the
            // dropdown.
            if (it.isNotEmpty()) {
                getViewModel().onSelectLevel(0)
            } else {
                setTopicDropdownExpanded(false)
            }
        }
        getViewModel().searchText.e(viewLifecycleOwner) { binding.varIsOnSearch = it }
        getViewModel().isLoadingSuggestions.e(viewLifecycleOwner) {
            binding.loadingSuggestions = it
        }
        getViewModel().generateEvent.e(viewLifecycleOwner) {
            binding.footer.loadSavedTutor {
                tonalRoundRect()
            }
        }

        if (arguments?.getBoolean("from_quiz", false) == true) {
            val quizSubs = arguments?.getParcelableArrayList<Subscription>("quiz_words")
            val completableIds = arguments?.getStringArrayList("completable_word_ids")?.toSet() ?: emptySet()
            // Quiz words replace the subscriptions only when the list is present and non-empty.
            if (!quizSubs.isNullOrEmpty()) getViewModel().subscriptions = quizSubs
        }
    }

    fun setTopicDropdownExpanded(expanded: Boolean) {
        binding.list.visibility = if (expanded) View.VISIBLE else View.GONE
        // The arrow turns 180 degrees while the list is open.
        binding.avatar.rotation = if (expanded) 180f else 0f
    }
}
