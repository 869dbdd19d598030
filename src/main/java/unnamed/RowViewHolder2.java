/*
 * Data-binding base class for a row layout with two icons, a title, a subtitle and a linear
 * container. The subclass passes the bound views to the constructor, which stores them in final
 * fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RowViewHolder2 extends ViewDataBinding {
    public static final int DEFAULT_OPTIONS = 0;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    /**
     * The argument order differs from the field order: the LinearLayout comes before the two
     * TextViews.
     */
    public RowViewHolder2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2) {
        // The 0 is the number of local observable fields this binding tracks.
        super(dataBindingComponent, view, 0);
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
