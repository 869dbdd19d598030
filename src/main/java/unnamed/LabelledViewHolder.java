package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LabelledViewHolder extends BaseViewHolder {
    public final LinearLayout container;
    public final TextView label;

    public LabelledViewHolder(BindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView) {
        // container and label are assigned only after super returns, so they are still null during
        // the superclass constructor.
        super(view, 0, bindingComponent);
        this.container = linearLayout;
        this.label = textView;
    }
}
