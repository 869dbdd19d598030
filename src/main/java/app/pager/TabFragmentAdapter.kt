package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bind.Labeled

/**
 * Fragments are created up front and handed out as is, so each position always returns the same
 * instance.
 */
class TabFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<Fragment>()
    private val fragmentIndexByKey = mutableMapOf<String, Int>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Replaces all pages; a label repeated in the list maps to its last index.
     */
    fun setFragments(list: List<Fragment>) {
        fragments.clear()
        fragmentIndexByKey.clear()
        list.forEachIndexed { i, fragment ->
            fragments.add(fragment)
            if (fragment is Labeled) {
                fragmentIndexByKey[fragment.getLabel()] = i
            }
        }
        // Full refresh because the whole list may differ from the previous one.
        notifyDataSetChanged()
    }

    fun getFragmentIndex(key: String): Int? = fragmentIndexByKey[key]

    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
}
