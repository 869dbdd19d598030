package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Screen actions shared by the AI tab's pushed screens (speak result, conversation screens). */
object FragmentActions {

    /**
     * Closes the pushed flow: the parent's back stack is popped to its root, so the tab's home
     * shows again. Nothing happens once the state is saved or the fragment is detached.
     */
    @JvmStatic
    fun close(fragment: Fragment) {
        if (!fragment.isAdded) return
        val manager = fragment.parentFragmentManager
        if (manager.isStateSaved) return
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
