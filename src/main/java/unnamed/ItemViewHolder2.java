/*
 * List item holder whose extra view field stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public View view;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
