package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder of the home, vocabulary and website lists: it holds the row's view, which the
 * adapters read back (under the names they use) and cast to the row's view class.
 */
public class BaseHomeViewHolder extends RecyclerView.ViewHolder {

    public BaseHomeViewHolder(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public View getContentView() {
        return itemView;
    }

    public View homeHeaderView() {
        return itemView;
    }

    public int getViewType() {
        return getItemViewType();
    }
}
