package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The blocks that make up a full test's result part by part (or passage by passage): a mini
 * session covers one unit, so its result (IeltsResultFragment's mini-session render) hides them.
 */
class CompositeBlocksHelper(private val fragment: Fragment, private val binding: () -> FragmentIeltsResultBinding) {
    fun render() {
        if (fragment.view == null) return
        val b = binding()
        b.tvBySectionTitle.visibility = View.GONE
        b.containerBySection.visibility = View.GONE
    }
}
