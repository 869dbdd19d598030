/*
 * Holds final references to the views of one screen's layout: three RecyclerViews for the articles
 * and two chip rows, a SwipeRefreshLayout, a loading ProgressBar, back and search icons, and an
 * empty-state block. A subclass passes the views to the constructor, which stores each one once,
 * so none can be reassigned afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.new4english.learnenglish.R;

/** The data-binding base class that ArticlesBinding implements: the views of its layout, by id. */
public abstract class ReadingHubBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnEmptyAllLevels;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvArticles;

    @NonNull
    public final RecyclerView rvChips;

    @NonNull
    public final RecyclerView rvLevelChips;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmpty;

    protected ReadingHubBinding(Object _bindingComponent, View _root, TextView btnEmptyAllLevels, ImageView ivBack, ImageView ivSearch, LinearLayout layoutEmpty, ProgressBar progressLoading, LinearLayout rootLayout, RecyclerView rvArticles, RecyclerView rvChips, RecyclerView rvLevelChips, SwipeRefreshLayout swipeRefresh, TextView tvEmpty) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable
        // variable triggers a rebind.
        super(_bindingComponent, _root, 0);
        // Callers must pass views in the parameter order. Several parameters share a type (three
        // RecyclerViews, two ImageViews, two LinearLayouts, two TextViews), so swapped arguments
        // still compile and bind the wrong view.
        this.btnEmptyAllLevels = btnEmptyAllLevels;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutEmpty = layoutEmpty;
        this.progressLoading = progressLoading;
        this.rootLayout = rootLayout;
        this.rvArticles = rvArticles;
        this.rvChips = rvChips;
        this.rvLevelChips = rvLevelChips;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }
}
