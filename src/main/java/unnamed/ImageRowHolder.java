/*
 * Data-binding holder for an image row, exposing its image, content layout, progress bar and
 * footer layout views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ImageRowHolder extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final LinearLayout footerLayout;

    public ImageRowHolder(DataBindingComponent item, View itemView, ImageView imageView, LinearLayout contentLayout, ProgressBar progressBar, LinearLayout footerLayout) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(item, itemView, 0);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
    }
}
