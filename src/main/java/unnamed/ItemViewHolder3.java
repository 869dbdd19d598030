/*
 * Caches the views of one row at construction so that binding code need not look them up again,
 * and keeps the adapter that created the holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

/** A row of the home "for you" list (HomeItemAdapter, item_home2_for_you): its adapter and the views it binds. */
public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final HomeItemAdapter adapter;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView tagView;
    public final View playOverlay;

    public ItemViewHolder3(HomeItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null when the id is missing from the row layout, so any of these
        // view fields can be null.
        this.titleView = view.findViewById(R.id.tv_title);
        this.descriptionView = view.findViewById(R.id.tv_desc);
        this.imageView = view.findViewById(R.id.img_thumbnail);
        this.tagView = view.findViewById(R.id.tv_tag);
        this.playOverlay = view.findViewById(R.id.img_play_overlay);
    }
}
