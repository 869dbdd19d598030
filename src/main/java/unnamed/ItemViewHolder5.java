package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder5
extends androidx.recyclerview.widget.u {
    /**
     * The constructor leaves every view null. The creator of the holder must assign them.
     */
    public TextView titleView;
    public ImageView iconView;
    public View actionView;
    public View secondaryView;
    public View dividerView;

    public ItemViewHolder5(View view) {
        super(view);
    }
}
