package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple view holder in a Recycler ViewHiolder
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds a view with no bindings of its own.
     */
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
