/*
 * Click handler for one feed item: a tap passes the adapter, the bound ForYouItem and the tapped
 * view to MediaAdapter.MediaViewHolder.onItemClick, which does all the work.
 */
package app.home2;

import android.view.View;

import app.home2.model.ForYouItem;

public final class BriefClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final ForYouItem item;

    public BriefClickListener(MediaAdapter adapter, ForYouItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder.onItemClick(this.adapter, this.item, view);
    }
}
