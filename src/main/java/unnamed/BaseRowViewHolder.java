/*
 * Holds typed references to the views of one row layout for Android data binding: a title and
 * action button, top and bottom sections that each have a container and a content layout, a
 * footer, and extra text views for use by subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class BaseRowViewHolder extends ViewDataBinding {
    public final ImageButton actionButton;
    public final TextView titleText;
    public final FrameLayout topContainer;
    public final LinearLayout topContentLayout;
    public final FrameLayout bottomContainer;
    public final LinearLayout bottomContentLayout;
    public final LinearLayout footerLayout;
    public final TextView subtitleText;
    public final TextView detailText;

    public BaseRowViewHolder(DataBindingComponent dataBindingComponent, View root, ImageButton imageButton, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3) {
        // The final 0 is the local field count, so this binding tracks no observable fields
        // itself.
        super(dataBindingComponent, root, 0);
        // Views are assigned strictly in parameter order, so callers must pass them in that order.
        // The last two TextViews become subtitleText and detailText, and swapping them would show
        // text in the wrong place without any error.
        this.actionButton = imageButton;
        this.titleText = textView;
        this.topContainer = frameLayout;
        this.topContentLayout = linearLayout;
        this.bottomContainer = frameLayout2;
        this.bottomContentLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }
}
