/*
 * Shows the IELTS speaking hub for one test: it finds the test id in its arguments, asks the view
 * model to load it, and routes the view model's live data to IeltsSpeakingHubCallback instances
 * told apart by a kind number. A back-stack listener lives from onViewCreated to onDestroyView,
 * and onResume sends a hub analytics event only while this fragment is on top of its container.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsSkillHubFragment : HiltBindingFragment<ListItemHolder2, IeltsSkillHubViewModel>() {
    override val variableId = 6
    override val layoutId = R.layout.fragment_ielts_skill_hub
    override val viewModel: IeltsSkillHubViewModel by viewModels()
    var actionButton: TextView? = null
    var hasLoaded = false
    /** Reloads the hub when it comes back on top (BackStackListener kind 5). */
    private val backStackListener = BackStackListener(this, 5)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.applyInsets(binding.bodyLayout, false, false, false, false)
        binding.iconView.setClickAction { requireActivity().onBackPressedDispatcher.onBackPressed() }
        (arguments?.getSerializableCompat<IeltsSpeakingSummaryEntity>("summary"))?.let { summary ->
            binding.subtitleView.text = getString(R.string.ielts_hub_title_speaking, summary.number)
        }
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // even if the fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, IeltsSpeakingHubCallback(this, 0)::invoke)
        viewModel.isBusy.observe(viewLifecycleOwner, IeltsSpeakingHubCallback(this, 1)::invoke)
        // A started session opens the exam; a refused or failed start is shown (kinds 2, 3, 4).
        viewModel.sessionStarted.observe(viewLifecycleOwner, IeltsSpeakingHubCallback(this, 2)::invoke)
        viewModel.startError.observe(viewLifecycleOwner, IeltsSpeakingHubCallback(this, 3)::invoke)
        viewModel.networkError.observe(viewLifecycleOwner, IeltsSpeakingHubCallback(this, 4)::invoke)
        // Registered per view and removed in onDestroyView, so a recreated view does not add a
        // second listener.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        viewModel.load(getTestId())
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // The button belongs to the destroyed view, so the reference is released here.
        actionButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped while another added fragment sits above this one in the same
        // container.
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
        // With neither argument, load receives an empty id.
        return arguments?.getString("testId") ?: ""
    }

    fun getLoadedTest(): TestSession? =
        (viewModel.state.value as? LoadedState)?.hubData

    fun isTopFragment(): Boolean {
        // The last added fragment in container_all is treated as visible; if none is found, this
        // one counts as top.
        val top = parentFragmentManager.fragments.lastOrNull { it.isAdded && it.id == R.id.container_all }
        return top == null || top === this
    }

    fun updateActionButton() {
        // A null busy value counts as idle; busy disables the button and dims it to 0.6 alpha.
        val busy = viewModel.isBusy.value == true
        actionButton?.isEnabled = !busy
        actionButton?.alpha = if (busy) 0.6f else 1f
    }

    companion object {
        const val FLAG_NONE = 0

        /** The hub of a test by id (deep links); with [autoResult] it opens the attempt [autoSessionId] once loaded. */
        @JvmStatic
        fun newInstance(testId: String, autoSessionId: String?, autoResult: Boolean): IeltsSkillHubFragment =
            IeltsSkillHubFragment().apply {
                arguments = Bundle().apply {
                    putString("testId", testId)
                    putString("autoSessionId", autoSessionId)
                    putBoolean("autoResult", autoResult)
                }
            }
    }
}
