/*
 * RecyclerView view holder for one roster row, with public fields for a title, a subtitle and a
 * nested item list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RosterViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public RecyclerView itemsView;

    public RosterViewHolder(View parent) {
        super(parent);
    }
}
