package unnamed

import androidx.activity.OnBackPressedCallback

/** Back on the AI tab pops the tab's own child back stack; TabAiFragment enables it only while an entry can be popped. */
class TabBackCallback(val fragment: TabAiFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.childFragmentManager.popBackStack()
    }
}
