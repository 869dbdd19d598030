/*
 * Single-method callback that is handed a RecyclerView view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAttacher {
    void attachDecoration(RecyclerView.ViewHolder decorator);
}
