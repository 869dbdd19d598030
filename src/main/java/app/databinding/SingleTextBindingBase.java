/*
 * Abstract base holding one TextView and a HomeViewModel slot; LiveValueTextBinding passes its
 * second_text view as textView and implements setViewModel to store the model and request a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.HomeViewModel;

public abstract class SingleTextBindingBase extends androidx.databinding.ViewDataBinding {

    // variables
    protected HomeViewModel viewModel;

    // views
    @NonNull
    public final TextView textView;

    //setters

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    protected SingleTextBindingBase(Object component, View root, int localFieldCount
                                                    , TextView textView
                                ) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

}
