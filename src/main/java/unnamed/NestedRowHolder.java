/*
 * RecyclerView row holder with three public view slots, a title, a subtitle and a nested list, all
 * of which the constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedRowHolder
extends RecyclerView.ViewHolder {
    public TextView subtitleView;
    public TextView titleView;
    public RecyclerView recyclerView;

    public NestedRowHolder(View view) {
        super(view);
    }
}
