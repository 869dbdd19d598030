/*
 * Feeds a replaceable list of fragments to a ViewPager2 and gives each fragment instance a stable
 * item id, so a fragment kept across setFragments calls keeps its id. Labeled fragments are also
 * indexed by label.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bind.Labeled

class TabFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<Fragment>()
    private val fragmentIndexByKey = mutableMapOf<String, Int>()
    private val itemIds = mutableListOf<Long>()
    private val itemIdByFragment = mutableMapOf<Fragment, Long>()
    private var nextItemId = 0L

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemId in itemIds

    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragmentIndexByKey.clear()
        itemIds.clear()
        list.forEachIndexed { i, fragment ->
            fragments.add(fragment)
            // Ids come from a counter that only grows, so [A, B] gives 0 and 1, and a later [B, C]
            // keeps B at 1 and gives C the id 2.
            itemIds.add(itemIdByFragment.getOrPut(fragment) { nextItemId++ })
            if (fragment is Labeled) {
                // If two fragments share a label, the later index wins.
                fragmentIndexByKey[fragment.getLabel()] = i
            }
        }
        // Drops the ids of fragments that are no longer listed, so a fragment that is re-added
        // later gets a new id.
        itemIdByFragment.keys.retainAll(fragments)
        notifyDataSetChanged()
    }

    fun getFragmentIndex(key: String): Int? = fragmentIndexByKey[key]

    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
}
