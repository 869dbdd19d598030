package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.u {

    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public View view;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
