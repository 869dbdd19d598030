/*
 * Holds a TabLayout and a mutable attached flag. The class defines no methods of its own.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutListener implements ViewListener {
    public boolean attached;
    public final TabLayout tabLayout;

    public TabLayoutListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
