/*
 * A RecyclerView holder whose constructor passes only the row view. Its six view fields start null
 * and must be assigned by whoever builds the holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subTitleView;
    public ImageView iconView;
    public ImageView checkView;
    public View contentView;
    public View divider;

    public ItemViewHolder7(View v) {
        super(v);
    }
}
