/*
 * Data-binding base class that keeps direct references to the seven views of a media item row,
 * which the subclass passes in along with the root view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class MediaItemViewHolder extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;

    public MediaItemViewHolder(DataBindingComponent adapter, View itemView, TextView titleView, ImageView iconView, LinearLayout containerLayout, ProgressBar progressBar, TextView subtitleView, TextView detailView, TextView footerView) {
        // The third argument to ViewDataBinding is the number of local fields the binding
        // observes; 0 means it observes none.
        super(adapter, itemView, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
