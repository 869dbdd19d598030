package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

/**
 * Forwards both change and invalidation notifications from an adapter to the ViewPager's
 * dataSetChanged, so the pager rebuilds its pages in either case.
 */
public final class PagerDataObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataObserver(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
