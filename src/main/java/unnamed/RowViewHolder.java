package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowViewHolder extends ViewDataBinding {
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView btnStart;
    public final TextView valueView;

    /**
     * Argument order differs from field order. The first TextView is the start button, the three layouts
     * are header, body and footer, and the last three views are label, value and hint.
     */
    public RowViewHolder(DataBindingComponent bindingComponent, View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 0);
        this.btnStart = textView;
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.labelView = textView2;
        this.valueView = textView3;
        this.hintView = textView4;
    }
}
