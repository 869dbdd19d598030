package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The two constructors differ only in what fills extraView: a TextView in one, a CardView in the
 * other.
 */
public abstract class BaseItemViewHolder extends BaseViewHolder {
    /**
     * savedState starts null and is the only field that can change after construction.
     */
    public Parcelable savedState;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View extraView;

    public BaseItemViewHolder(BindingComponent bindingComponent, View itemView, ImageView imageView,
                              TextView titleView, TextView subtitleView, TextView extraView) {
        super(itemView, 0, bindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    public BaseItemViewHolder(BindingComponent bindingComponent, View itemView, CardView extraView,
                              ImageView imageView, TextView titleView, TextView subtitleView) {
        super(itemView, 0, bindingComponent);
        this.extraView = extraView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
