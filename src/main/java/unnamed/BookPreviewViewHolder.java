package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A book row of the shelf (book_preview_item_view). The views stay null until the adapter that
 * creates the holder assigns them.
 */
public final class BookPreviewViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView thumbView;
    public View freeView;
    public View contentView;

    public BookPreviewViewHolder(View view) {
        super(view);
    }
}
