/*
 * Click listener that forwards a tap on a banner view to
 * BannerAdapter.BannerViewHolder.onItemClick, passing the adapter and banner captured at
 * construction along with the tapped view.
 */
package app.home2;

import android.view.View;

import app.home2.model.HomeBanner;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter owner;
    public final HomeBanner action;

    public BannerClickListener(BannerAdapter owner, HomeBanner action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        BannerAdapter.BannerViewHolder.onItemClick(this.owner, this.action, view);
    }
}
