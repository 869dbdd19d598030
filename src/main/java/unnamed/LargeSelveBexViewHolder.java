package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A large vocabulary pack row (large_vocab_pack_item_view). The views stay null until the adapter
 * that creates the holder assigns them.
 */
public final class LargeSelveBexViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView thumbView;
    public TextView wordNumberView;
    public TextView downloadNumberView;
    public View downloadedIcon;
    public View hasChildIcon;
    public View contentView;

    public LargeSelveBexViewHolder(View view) {
        super(view);
    }
}
