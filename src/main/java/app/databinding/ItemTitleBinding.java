/*
 * Binding for a layout with a single title text, with static helpers that inflate that layout and
 * return its binding already typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemTitleBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout resource under root, attaching only when
        // attachToRoot is true, and returns its binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558778, root, attachToRoot, component);
    }
}
