/*
 * Wraps a data-binding object in a RecyclerView view holder whose item view is the binding's root,
 * and keeps the binding for adapter code to use.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
