/*
 * Click listener that keeps a ChannelAdapter.ChannelViewHolder and a ChannelItem fixed at
 * construction. On each click it passes both, with the clicked view, to the static
 * ChannelAdapter.ChannelViewHolder.clickChannel.
 */
package app.content.listeners;

import android.view.View;

import unnamed.ChannelItem;

public final class ContentClickListener implements View.OnClickListener {
    public final ChannelAdapter.ChannelViewHolder owner;

    public final ChannelItem content;

    public ContentClickListener(ChannelAdapter.ChannelViewHolder channelViewHolder, ChannelItem contentItem) {
        owner = channelViewHolder;
        content = contentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelAdapter.ChannelViewHolder.clickChannel(owner, content, view);
    }
}
