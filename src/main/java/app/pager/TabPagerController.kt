package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.bind.Labeled

/**
 * Контроллер для управления ViewPager2: навигация и подписка на смену страниц.
 */
class TabPagerController(
    private val activity: FragmentActivity,
    private val viewPager: ViewPager2,
) {
    private val adapter: TabFragmentAdapter = TabFragmentAdapter(activity)

    /** Слушатель смены страниц (position, fragment) */
    var pageChangeListener: ((Int, Fragment?) -> Unit)? = null

    /**
     * The callback is registered once here; setting pageChangeListener later still takes effect
     * because it is read on each event.
     */
    init {
        viewPager.adapter = adapter
        registerPageCallback()
    }

    /** Установить фрагменты */
    fun setFragments(fragments: List<Fragment>) {
        adapter.setFragments(fragments)
    }

    /** Подписка на смену страниц (position, fragment) */
    private fun registerPageCallback() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fragment may be null if the position is outside the current list.
                pageChangeListener?.invoke(position, adapter.getFragment(position))
            }
        })
    }

    /** Перейти на конкретную страницу */
    fun selectByKey(key: String, smooth: Boolean) {
        val index = adapter.getFragmentIndex(key)
        // Unknown keys are ignored and the page stays where it is.
        index?.let { viewPager.setCurrentItem(it, smooth) }
    }

    /** Устанавливает вертикальную или горизонтальную ориентацию ViewPager */
    fun setVertical(isVertical: Boolean) {
        viewPager.orientation = if (isVertical) {
            ViewPager2.ORIENTATION_VERTICAL
        } else {
            ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    /** Переход на предыдущую страницу. */
    fun selectPrevious() {
        val current = viewPager.currentItem
        // Does nothing on the first page.
        if (current > 0) {
            viewPager.setCurrentItem(current - 1, true)
        }
    }

    fun setUserInputEnabled(enable: Boolean){
        viewPager.isUserInputEnabled = enable
    }

    fun getCurrentKey(): String? {
        // Reads the label of the current page; returns null when there is no page or when
        // that page is not Labeled.
        return (adapter.getFragment(viewPager.currentItem) as? Labeled)?.getLabel()
    }

    fun getCurrentPosition(): Int {
        return viewPager.currentItem

    }

    fun getItemCount(): Int {
        return adapter.itemCount
    }

    fun isLastPage(): Boolean {
        // With no pages this compares against -1, so it is false.
        return viewPager.currentItem == adapter.itemCount - 1
    }
}
