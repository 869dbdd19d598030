package readtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.FragmentTabReadingNewBinding

/**
 * The host's read tab (R.id.read in HostActivity.createMenuFragment), bound to fragment_tab_reading_new. The tree holds only
 * this tab's binding and layout, with no views in it, so the tab shows that layout as it stands.
 */
class ReadFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTabReadingNewBinding.inflate(inflater, container, false).root
}
