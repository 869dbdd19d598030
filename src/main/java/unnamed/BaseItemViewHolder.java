/*
 * Abstract data-binding base that keeps references to an item layout's image, title, subtitle and
 * one extra view. Both constructors pass zero as the binding's count of observed local fields;
 * they differ only in argument order and in whether the extra view is a TextView or a CardView.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class BaseItemViewHolder extends ViewDataBinding {
    public Parcelable savedState;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Typed as plain View so it can hold either the TextView or the CardView given by the two
     * constructors.
     */
    public final View extraView;

    public BaseItemViewHolder(DataBindingComponent bindingComponent, View itemView, ImageView imageView,
                              TextView titleView, TextView subtitleView, TextView extraView) {
        super(bindingComponent, itemView, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    /**
     * Same fields as the first constructor, but the extra view comes first and must be a CardView.
     */
    public BaseItemViewHolder(DataBindingComponent bindingComponent, View itemView, CardView extraView,
                              ImageView imageView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, itemView, 0);
        this.extraView = extraView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
