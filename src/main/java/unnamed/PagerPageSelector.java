/*
 * Moves a pager to a tab's position, with kind choosing how the stored ViewGroup is treated. Kind
 * 0 casts it to ViewPager; any other value casts it to ViewPager2 and scrolls smoothly. If kind
 * does not match the real view class, select throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageSelector implements PageSelector {
    public final int kind;
    public final ViewGroup pager;

    public PagerPageSelector(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.pager = viewGroup;
    }

    @Override
    public final void select(PageTab tab) {
        switch (kind) {
            case 0:
                ((ViewPager) pager).setCurrentItem(tab.position);
                return;
            default:
                ((ViewPager2) pager).setCurrentItem(tab.position, true);
                return;
        }
    }
}
