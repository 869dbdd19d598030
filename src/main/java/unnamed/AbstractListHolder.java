package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the container and list views passed in by the caller for subclasses. Nothing is looked up
 * here.
 */
public abstract class AbstractListHolder extends BaseViewHolder {
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public AbstractListHolder(DataBindingComponent dataBindingComponent, View root,
            LinearLayout container, RecyclerView recyclerView) {
        super(root, 0, dataBindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
