package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the list adapters (StateFooterAdapter and the multi-type adapters): it keeps the row's content view, which the
 * bind code casts to the row's item view type. StateFooterAdapter's footer holders extend it.
 */
public class ContentViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public ContentViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
