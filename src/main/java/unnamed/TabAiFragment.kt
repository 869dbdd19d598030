/*
 * Hosts a child-fragment container for this tab, starting with a ChatFragment, and shows later
 * fragments on the child back stack. Requests made before the view exists are queued in
 * pendingActions and run once onViewCreated does. The back callback is enabled only while the
 * child back stack has entries, and a back-stack listener keeps it current.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.new4english.learnenglish.R

class TabAiFragment : Fragment() {

    val pendingActions = ArrayList<() -> Unit>()

    val backPressedCallback = TabBackCallback(this)

    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateBackCallback() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tab_ai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chat is added only into an empty container with nothing queued; a restored child or
        // a queued replace skips it.
        if (childFragmentManager.findFragmentById(R.id.ai_fragment_container) == null && pendingActions.isEmpty()) {
            childFragmentManager.commit {
                add(R.id.ai_fragment_container, ChatFragment())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Removing first keeps a recreated view from registering the listener twice.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        updateBackCallback()
        runPendingActions()
        // A second pass after the view's next message drains anything queued meanwhile.
        view.post { runPendingActions() }
    }

    fun runPendingActions() {
        if (!isAdded || view == null || pendingActions.isEmpty()) return
        // Copy then clear, so actions queued while these run wait for the next drain.
        val actions = pendingActions.toList()
        pendingActions.clear()
        actions.forEach { it() }
    }

    fun popChildFragment() {
        if (!isAdded) return
        // Pops every child entry, back to the initially added chat.
        childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showFragmentWhenReady(fragment: Fragment, tag: String?) {
        val action: () -> Unit = {
            if (isAdded) {
                childFragmentManager.commit {
                    replace(R.id.ai_fragment_container, fragment, tag)
                    addToBackStack(tag)
                }
                // The commit runs later, so the count may lag; the listener corrects it.
                updateBackCallback()
            }
        }
        if (view != null && isAdded) {
            action()
        } else {
            // Run once the view is ready.
            pendingActions.add(action)
            if (view != null) {
                // Without being added, runPendingActions returns early and the action stays
                // queued.
                requireView().post { runPendingActions() }
            }
        }
    }

    fun updateBackCallback() {
        // A disabled callback lets the back press reach other handlers.
        backPressedCallback.isEnabled = isAdded && childFragmentManager.backStackEntryCount > 0
    }
}
