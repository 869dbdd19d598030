/*
 * Data-binding base for a card layout. Subclasses hand over the root view plus five child views:
 * title, subtitle, image, badge and caption. Each is kept in a final public field, so binding code
 * reaches every view directly without looking it up.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class BaseCardViewHolder extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView badgeView;
    public final TextView captionView;

    public BaseCardViewHolder(DataBindingComponent dataBindingComponent,
                              View view,
                              TextView titleView,
                              TextView subtitleView,
                              ImageView imageView,
                              TextView badgeView,
                              TextView captionView) {
        // Passes 0 as the count of observable local fields, so the base binding tracks no
        // observables for this layout.
        super(dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.captionView = captionView;
    }
}
