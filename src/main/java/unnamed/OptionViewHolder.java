/*
 * RecyclerView row holder that keeps its OptionAdapter and AdAction binding, using the binding's
 * root as the item view.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter adapter;
    public final AdAction binding;

    public OptionViewHolder(OptionAdapter adapter, AdAction binding) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
