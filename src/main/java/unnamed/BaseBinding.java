package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The data-binding base class that ViewBindingImpl implements: the views of layout dialog_loading. */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected BaseBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
