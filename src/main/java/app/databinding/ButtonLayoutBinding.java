/*
 * Abstract data-binding holder that exposes three views of a layout as public final fields. A
 * subclass such as ButtonLayoutBindingImpl resolves the views and passes them in, and the
 * constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ButtonLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final Button label;
    @NonNull
    public final TextView titleTextView;

    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionButton, Button label, TextView titleTextView) {
        // _localFieldCount tells the base class how many observable fields it will track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.label = label;
        this.titleTextView = titleTextView;
    }

}
