package unnamed

import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evvotec.englisheveryday.features.vocabulary.WordViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Preview screen for a generated conversation. It needs either a parcelable "conversation" or a
 * "conversationId" argument, and its adapter's row callbacks are empty, so taps on turns change
 * nothing here.
 */
@AndroidEntryPoint
class ConversationPreviewFragment :
    HiltBindingFragment<FragmentConversationPreviewBinding, GeneratedConversationViewModel>() {

    val systemBarsMode: UiMode = UiMode.IMMERSIVE
    private val conversationViewModel: GeneratedConversationViewModel by viewModels()
    /** The activity's word list (the session's words when the preview requires the quiz). */
    @JvmField val wordListModel = activityViewModels<WordViewModel>()
    private val loadingMode = 1

    private lateinit var adapter: DialogTurnAdapter

    override val viewModel: GeneratedConversationViewModel get() = conversationViewModel

    override val layoutId: Int = R.layout.fragment_conversation_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applySystemBarPadding(view, true, true)

        // Either argument alone is enough. If both are missing, setup stops below, so no adapter
        // is set and no observers are registered.
        val conversation = arguments?.getParcelable<GeneratedConversation>("conversation")
        val conversationId = arguments?.getString("conversationId")

        // Nothing to preview without a conversation or its id
        if (conversation == null && conversationId.isNullOrBlank()) return

        // This screen is step 1 of the three-step flow.
        binding.progressBar.max = 3
        binding.progressBar.progress = loadingMode
        // The row callbacks are left empty on purpose, because this screen only shows the turns.
        adapter = DialogTurnAdapter({ _: Any? -> }, { _: Any?, _: Any? -> }, { _: Any? -> }, { _: Any?, _: Any? -> })
        binding.rvDialogTurns.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is required. Inside apply, a plain adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@ConversationPreviewFragment.adapter
        }
        val context = requireContext()
        binding.container.background = ColorDrawable(context.getColor(R.color.bg_conv_prompt_screen))

        val bottomSolid = requireContext().getColor(R.color.bg_conv_prompt_screen)
        val scrollContent = binding.scrollContent
        val rvDialogTurns = binding.rvDialogTurns
        // The decoration is given scrollContent and is invalidated on each of its scroll changes
        // below.
        rvDialogTurns.addItemDecoration(
            ScrollDecoration(scrollContent, bottomSolid)
        )

        // Re-measure the item decorations whenever the content scrolls
        scrollContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            rvDialogTurns.invalidateItemDecorations()
        })
        // Pops the activity's back stack, not a child or parent fragment manager.
        ViewUiUtils.setOnSafeClick(binding.btnClose) {
            activity?.supportFragmentManager?.popBackStack()
        }
        ViewUiUtils.setOnSafeClick(binding.btnStart) {
            ConversationFragmentLauncher(this, 0).invoke()
        }
        // Observers
        viewModel.conversation.observe(viewLifecycleOwner) { dto ->
            binding.tvTitle.text = dto?.title ?: getString(R.string.txt_generating_conversation)
        }
        viewModel.dialogueItems.observe(viewLifecycleOwner) { list ->
            binding.tvCount.text = "${list.size} ${getString(R.string.txt_messages)}"
            // The count comes from the same list that is submitted, so an empty list shows "0"
            // followed by the messages label.
            adapter.submitList(list)
        }
        viewModel.loading2.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading
            // Start stays disabled while loading, so practice cannot open before the turns arrive.
            binding.btnStart.isEnabled = !loading
        }
    }

    override val variableId: Int = 6

    companion object {
        const val STABLE = 0
    }
}
