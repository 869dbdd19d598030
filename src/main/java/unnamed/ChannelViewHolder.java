package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A row of ChannelListAdapter (item_youtube_channel): its views, and what a click on the row does
 * with the row's channel.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout root;
    public final Function1 onChannelClick;
    public ImageView banner;
    public ImageView avatar;
    public ImageView verifiedIcon;
    public TextView channelName;
    public TextView channelTag;
    public TextView description;
    public TextView subscribersCount;
    public TextView videoCount;

    public ChannelViewHolder(LinearLayout root, Function1 onChannelClick) {
        super(root);
        this.root = root;
        this.onChannelClick = onChannelClick;
    }
}
