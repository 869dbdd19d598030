package entertainment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.FragmentTabEntertainmentNewBinding

/**
 * The host's entertainment tab (R.id.entertainment in HostActivity.createMenuFragment), bound to fragment_tab_entertainment_new. The tree holds only
 * this tab's binding and layout, with no views in it, so the tab shows that layout as it stands.
 */
class EntertainmentFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTabEntertainmentNewBinding.inflate(inflater, container, false).root
}
