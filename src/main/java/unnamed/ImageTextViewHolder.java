/*
 * Abstract data-binding base that keeps the icon and title views it is handed, so subclasses can
 * reach them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextViewHolder extends ViewDataBinding {

    public static final int TYPE_DEFAULT = 0;

    public final ImageView iconView;
    public final TextView titleView;

    /**
     * @param component component for data bindings
     */
    public ImageTextViewHolder(DataBindingComponent component, View parentView, ImageView iconView, TextView titleView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(component, parentView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
