package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BaseViewHolder binding;

    public BindingViewHolder(BaseViewHolder binding) {
        // The binding's root view is handed to the superclass as the item view.
        super(binding.root);
        this.binding = binding;
    }
}
