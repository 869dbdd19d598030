/*
 * Base data-binding class for a screen with an image, a swipe-to-refresh scroll view holding a
 * linear layout, and four nested SectionBinding cards. The constructor receives each view and
 * stores it in a final field.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ScreenBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final SectionBinding middleCard;
    public final SectionBinding bottomCard;
    public final SectionBinding footerCard;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final SectionBinding topCard;

    public ScreenBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearLayout linearLayout, NestedScrollView nestedScrollView, SectionBinding sectionBinding, SectionBinding sectionBinding2, SectionBinding sectionBinding3, SectionBinding sectionBinding4, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.scrollView = nestedScrollView;
        // The four SectionBinding arguments map, in order, to the top, middle, bottom and footer
        // cards, so callers must pass them in that order.
        this.topCard = sectionBinding;
        this.middleCard = sectionBinding2;
        this.bottomCard = sectionBinding3;
        this.footerCard = sectionBinding4;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
