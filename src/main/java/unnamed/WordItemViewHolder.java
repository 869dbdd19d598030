package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding holder for a word list item. The constructor assigns views by argument position, not by
 * field order. The last two text views are status, then time, so callers must pass views in that
 * order.
 */
public abstract class WordItemViewHolder extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout actionsLayout;
    public final TextView timeText;
    public final TextView wordText;
    public final TextView ipaText;
    public final TextView meaningText;
    public final ConstraintLayout rootLayout;
    public final TextView exampleText;
    public final TextView statusText;
    public final LinearLayout tagsLayout;

    public WordItemViewHolder(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView5, TextView textView6) {
        // The 0 is passed to the base binding unchanged.
        super(bindingComponent, view, 0);
        this.wordText = textView;
        this.ipaText = textView2;
        this.meaningText = textView3;
        this.exampleText = textView4;
        this.tagsLayout = linearLayout;
        this.actionsLayout = linearLayout2;
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.statusText = textView5;
        this.timeText = textView6;
    }
}
