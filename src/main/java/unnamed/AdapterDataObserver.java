/*
 * Keeps the home banner's page indicator in step with the banner adapter: on each data change it
 * rebuilds the indicator for the adapter's new item count and reselects the pager's current page.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final InterleavedAdAdapter source;

    public final HomeFragment adapter;

    @Override
    public final void onChanged() {
        final HomeFragment targetDevice = this.adapter;
        // With no fragment view there is no binding to update, so the refresh is skipped.
        if (targetDevice.getView() == null) {
            return;
        }
        final int pageCount = this.source.getItemCount();
        final int tabIndex = HomeFragment.lastShownVersion;
        targetDevice.setupBannerIndicator(pageCount);
        // The indicator is rebuilt first, so this selection applies to the new set of dots.
        targetDevice.selectBannerIndicator(targetDevice.getBinding().bannerViewpager.getCurrentItem());
    }

    public AdapterDataObserver(final HomeFragment adapter, final InterleavedAdAdapter source) {

        super();

        this.adapter = adapter;

        this.source = source;

    }

}
