package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsSkillHubFragment : BaseBindingFragment4<ListItemHolder2, IeltsSkillHubViewModel>() {
    override val variableId = 6
    override val layoutId = R.layout.fragment_ielts_skill_hub
    override val viewModel: IeltsSkillHubViewModel by viewModels()
    var actionButton: TextView? = null
    var hasLoaded = false
    private val backHandler = DatabaseCacheIndex(this) { parentFragmentManager.popBackStack() }
    /**
     * Fires on any back-stack change; tracks the hub only when this fragment is on top and a test
     * is loaded.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (isTopFragment()) {
            getLoadedTest()?.test?.let { item ->
                AnalyticsTracker2.trackTestHub(item.number, SkillType.SPEAKING, item.id)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.applyInsets(binding.bodyLayout, false, false, false, false)
        binding.ivBack.setClickAction { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnStatusRetry.setClickAction { viewModel.load(getTestId()) }
        (arguments?.getSerializableCompat<IeltsSpeakingSummaryEntity>("summary"))?.let { summary ->
            binding.subtitleView.text = getString(R.string.ielts_hub_title_speaking, summary.number)
        }
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is IeltsHubLoadState.Loading -> {
                    binding.progressBar.isVisible = true
                    binding.errorGroup.isVisible = false
                    // The action button stays hidden until the Loaded state arrives.
                    binding.actionButton.isVisible = false
                }
                is IeltsHubLoadState.Error -> {
                    binding.progressBar.isVisible = false
                    binding.errorGroup.isVisible = true
                    // Falls back to a generic string when the error carries no message.
                    binding.errorTitleView.text = state.message ?: getString(R.string.ielts_hub_failed_to_load)
                    binding.actionButton.isVisible = false
                }
                is IeltsHubLoadState.Loaded -> {
                    binding.progressBar.isVisible = false
                    binding.errorGroup.isVisible = false
                    binding.actionButton.isVisible = true
                    binding.actionButton.text = getString(R.string.ielts_hub_join)
                    updateActionButton()
                    // Only the first three titles are shown; with two titles the third header
                    // becomes empty.
                    val titles = state.detail.firstSource.map { it.title }
                    binding.firstHeaderView.text = titles.getOrNull(0).orEmpty()
                    binding.secondHeaderView.text = titles.getOrNull(1).orEmpty()
                    binding.thirdHeaderView.text = titles.getOrNull(2).orEmpty()
                }
                else -> Unit
            }
        }
        // Re-applies enabled state and alpha each time the busy flag changes.
        viewModel.isBusy.observe(viewLifecycleOwner) { updateActionButton() }
        viewModel.firstSource.observe(viewLifecycleOwner) { items ->
            binding.firstSourceGroup.setItems(items)
        }
        viewModel.secondSource.observe(viewLifecycleOwner) { items ->
            binding.secondSourceGroup.setItems(items)
        }
        viewModel.thirdSource.observe(viewLifecycleOwner) { items ->
            binding.thirdSourceGroup.setItems(items)
        }
        // Paired with the removal in onDestroyView, so each view adds one listener.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        viewModel.load(getTestId())
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // Drops the view reference so the destroyed view is not retained.
        actionButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (isTopFragment()) {
            getLoadedTest()?.test?.let { item ->
                AnalyticsTracker2.trackTestHub(item.number, SkillType.SPEAKING, item.id)
            }
        }
    }

    // Prefers the id of the passed summary, then the plain "testId" argument.
    fun getTestId(): String {
        val summary = arguments?.getSerializableCompat<IeltsSpeakingSummaryEntity>("summary")
        summary?.id?.let { return it }
        // Empty string when neither argument exists; it is passed to load unchanged.
        return arguments?.getString("testId") ?: ""
    }

    fun getLoadedTest(): IeltsSpeakingTestDetail? =
        (viewModel.loadState.value as? IeltsHubLoadState.Loaded)?.detail

    fun isTopFragment(): Boolean {
        // Top means the last added fragment in container_all; with none there, this fragment
        // counts as top.
        val top = parentFragmentManager.fragments.lastOrNull { it.isAdded && it.id == R.id.container_all }
        return top == null || top === this
    }

    fun updateActionButton() {
        // A null busy value counts as not busy.
        val busy = viewModel.isBusy.value == true
        actionButton?.isEnabled = !busy
        actionButton?.alpha = if (busy) 0.6f else 1f
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
