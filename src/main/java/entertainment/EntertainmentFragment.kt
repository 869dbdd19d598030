package entertainment

/**
 * The host's entertainment tab (R.id.entertainment in HostActivity.createMenuFragment). The class is declared nowhere
 * in the tree; the tab it stands for is the explore tab, unnamed.ExploreTabFragment (readings, short listening,
 * videos and books, with its own layout fragment_tab_explore), which nothing else creates.
 */
typealias EntertainmentFragment = unnamed.ExploreTabFragment
