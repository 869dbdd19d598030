
package listentab

import app.fragments2.ListeningFragment

/**
 * The host's listen tab (R.id.listen in HostActivity.createMenuFragment): the listening screen, app.fragments2.ListeningFragment
 * (the tree's name for this tab's screen, bound to fragment_tab_listening_new).
 */
class ListenFragment : ListeningFragment()
