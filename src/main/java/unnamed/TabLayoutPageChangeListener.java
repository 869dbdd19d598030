/*
 * Forwards page events to a TabLayout held by weak reference, so the listener does not keep the
 * layout alive. It remembers the current and previous scroll state, and the pair decides which
 * flags go to tabLayout.l and tabLayout.j.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener extends PageChangeListener {
    /**
     * Each callback reads this afresh and does nothing once the layout is collected.
     */
    public final WeakReference layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The old state is kept, because onPageScrolled and onPageSelected tell apart how state 2
        // was reached.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.T = this.scrollState;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            // updateIndicator is false only in state 2 not reached from state 1, for example 0
            // then 2; updateText is false only in state 2 reached straight from 0.
            boolean updateIndicator = this.scrollState != 2 || this.previousScrollState == 1;
            boolean updateText = this.scrollState != 2 || this.previousScrollState != 0;
            tabLayout.l(position, positionOffset, updateIndicator, updateText, false);
        }

    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Skips the call when the page is already selected or the position has no tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            // True in state 0, or in state 2 when the state before it was 0.
            boolean updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;
            tabLayout.j(tabLayout.f(position), updateIndicator);
        }

    }
}
