package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A section tab's row of SelveBexTabAdapter: the adapter (its selection and listener) and the tab's binding. */
public final class SelveBexTabViewHolder extends RecyclerView.ViewHolder {
    public final SelveBexTabAdapter adapter;
    public final TabItemBinding binding;

    public SelveBexTabViewHolder(SelveBexTabAdapter adapter, TabItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
