/*
 * RecyclerView view holder with a mutable rootView field that the constructor leaves null.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public View rootView;

    public RootViewHolder(final View itemView) {
        super(itemView);
    }
}
