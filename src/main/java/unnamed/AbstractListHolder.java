/*
 * Abstract data-binding class for a layout with a LinearLayout container and a RecyclerView. The
 * constructor passes zero to ViewDataBinding as its count of locally bound observables and exposes
 * both views as final fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListHolder extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public AbstractListHolder(DataBindingComponent dataBindingComponent, View root,
            LinearLayout container, RecyclerView recyclerView) {
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
