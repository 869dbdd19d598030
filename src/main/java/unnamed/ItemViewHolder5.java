/*
 * RecyclerView view holder with five public view fields that start null; the constructor only
 * passes the row view to the superclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5
extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public View actionView;
    public View secondaryView;
    public View dividerView;

    public ItemViewHolder5(View view) {
        super(view);
    }
}
