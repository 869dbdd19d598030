/*
 * Declares an abstract data-binding class that holds references to the views of a list item
 * layout: three LinearLayouts, an ImageView, a ProgressBar and three TextViews. Its constructor
 * stores them for binding code to use.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemHolder2 extends ViewDataBinding {
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemHolder2(DataBindingComponent parent, View itemView, LinearLayout rootLayout, TextView titleView, LinearLayout footerLayout, ImageView iconView, LinearLayout bodyLayout, ProgressBar progressBar, TextView subtitleView, TextView statusView) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable local
        // fields.
        super(parent, itemView, 0);
        // The parameter order (root, title, footer, icon, body, progress, subtitle, status)
        // differs from the field order. Callers must pass views in parameter order, or fields get
        // the wrong views.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.bodyLayout = bodyLayout;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }
}
