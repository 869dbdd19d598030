package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** A row of the subscribed channels list (ListViewAdapter kind 0): ListViewAdapter sets its views after building it. */
public final class ChannelItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public CircleImageView thumb;
    public View content;

    public ChannelItemViewHolder(View view) {
        super(view);
    }
}
