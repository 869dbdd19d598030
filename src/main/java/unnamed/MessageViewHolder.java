/*
 * Holds a RecyclerView row's views; the constructor stores only the root, so the five fields stay
 * null until the creator assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public ImageView iconView;
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView subtitleView;
    public MessageViewHolder(View view) {
        super(view);
    }
}
