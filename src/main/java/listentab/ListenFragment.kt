package listentab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.FragmentTabListeningNewBinding

/**
 * The host's listen tab (R.id.listen in HostActivity.createMenuFragment), bound to fragment_tab_listening_new. The tree holds only
 * this tab's binding and layout, with no views in it, so the tab shows that layout as it stands.
 */
class ListenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTabListeningNewBinding.inflate(inflater, container, false).root
}
