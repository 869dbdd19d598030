package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding base class that ViewBindingImpl implements: the views of layout dialog_loading. */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected BaseBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    /** ViewDataBinding.mapBindings, which the shrunk app had made public, for the cases that the app's mapper inlines. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
        return ViewDataBinding.mapBindings(component, root, count, includes, viewIds);
    }
}
