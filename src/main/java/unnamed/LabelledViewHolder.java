/*
 * Data-binding base that keeps direct references to a linear container and its text label; the 0
 * passed up declares no observed local fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LabelledViewHolder extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;

    public LabelledViewHolder(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, 0);
        this.container = linearLayout;
        this.label = textView;
    }
}
