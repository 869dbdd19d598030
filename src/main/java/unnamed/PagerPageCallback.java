/*
 * A ViewPager2 page-change listener with two behaviors chosen by mode. Mode 0 calls e() once
 * scrolling goes idle and stores a newly selected position in d before calling t.I(). Any other
 * mode clears focus on selection and, if the pager still holds focus, asks j to take it with
 * direction 2.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends PageChangeListener {

    public final int mode;

    public final ViewPager2 pager;

    public PagerPageCallback(ViewPager2 pager, int i) {
        this.mode = i;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int changed) {
        switch (this.mode) {
            case 0:
                // 0 is the idle scroll state.
                if (changed == 0) {
                    ViewPager2 pager = this.pager;
                    pager.e();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int pos) {
        switch (this.mode) {
            case 0:
                ViewPager2 pager = this.pager;
                // An unchanged position is ignored, so repeated callbacks for the same page do
                // nothing.
                if (pager.d != pos) {
                    pager.d = pos;
                    pager.t.I();
                    return;
                }
                return;
            default:
                ViewPager2 pager2 = this.pager;
                pager2.clearFocus();
                // clearFocus can leave focus inside the pager, so focus is requested again on j in
                // the forward direction.
                if (pager2.hasFocus()) {
                    pager2.j.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
