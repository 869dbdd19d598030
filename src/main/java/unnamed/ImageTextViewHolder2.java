/*
 * Abstract data-binding class that keeps final references to the two icons and three text views of
 * one layout, all supplied by its binding subclass. The 0 passed to ViewDataBinding is the count
 * of observable local fields, so this binding tracks none.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextViewHolder2 extends ViewDataBinding {
    public static final int VIEW_TYPE = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;

    public ImageTextViewHolder2(
            DataBindingComponent bindingComponent,
            View root,
            ImageView primaryIcon,
            ImageView secondaryIcon,
            TextView titleView,
            TextView subtitleView,
            TextView detailView) {
        super(bindingComponent, root, 0);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
