/*
 * Abstract data-binding holder for a layout with a title, a row container with start and end frame
 * slots, and label and sub-label texts; it passes 0 as the observable field count to
 * ViewDataBinding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConversationViewHolder extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout frameEnd;
    public final FrameLayout frameStart;
    public final TextView labelView;
    public final TextView subLabelView;
    public final TextView titleView;

    /**
     * Arguments bind in order: the first TextView as title, then the container, start and end
     * frames, label and sub-label.
     */
    public ConversationViewHolder(DataBindingComponent dataBindingComponent, View view, TextView textView, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.container = linearLayout;
        this.frameStart = frameLayout;
        this.frameEnd = frameLayout2;
        this.labelView = textView2;
        this.subLabelView = textView3;
    }
}
