/*
 * Abstract base that holds the icon and text views of a small layout plus a bindable title string.
 * Subclasses locate the views and pass them to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    protected String title;

    /**
     * Stores both views as given. The base class receives the binding component, the root and the
     * count of observable fields.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.textView = textView;
    }

}
