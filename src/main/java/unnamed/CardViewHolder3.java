/*
 * A data-binding base class for a card layout that keeps references to three image views and four
 * text views. The subclass supplies the binding component and the root item view.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class CardViewHolder3 extends ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final ImageView iconView;
    public final ImageView badgeView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView durationView;

    public CardViewHolder3(DataBindingComponent bindingComponent, View itemView, ImageView iconView, ImageView badgeView,
                              ImageView thumbnailView, TextView titleView, TextView subtitleView, TextView dateView, TextView durationView) {
        // Calls the superclass first with the binding component and root view, then stores the
        // child views, which stay fixed for the life of the binding.
        super(bindingComponent, itemView, DEFAULT_FLAGS);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.durationView = durationView;
    }
}
