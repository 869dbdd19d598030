/*
 * Holds the views of a mock hub screen as public final fields that the constructor sets once.
 * These are a header with a back arrow, title and divider, a status block with spinner, message
 * and retry button, a content container, a footer and the root layout. Unlike IeltsHubBinding, it
 * nests no included-layout bindings, so every field is a plain view.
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
import com.new4english.learnenglish.R;

/** The data-binding base class that StatusLayoutBinding implements: the views of its layout, by id. */
public abstract class IeltsMockHubBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockStatus;

    @NonNull
    public final TextView btnStatusRetry;

    @NonNull
    public final LinearLayout containerContent;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final LinearLayout header;

    /**
     * This is the only field typed as a plain View, so callers need a cast for any widget-specific
     * method.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProgressBar statusSpinner;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvStatus;

    /**
     * Passing 0 to ViewDataBinding means there are no observed local fields, so nothing here
     * rebinds on a variable change.
     */
    protected IeltsMockHubBinding(Object _bindingComponent, View _root, LinearLayout blockStatus, TextView btnStatusRetry, LinearLayout containerContent, LinearLayout footer, LinearLayout header, View headerDivider, ImageView ivBack, LinearLayout rootLayout, ProgressBar statusSpinner, TextView tvHeaderTitle, TextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.blockStatus = blockStatus;
        this.btnStatusRetry = btnStatusRetry;
        this.containerContent = containerContent;
        this.footer = footer;
        this.header = header;
        this.headerDivider = headerDivider;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.statusSpinner = statusSpinner;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvStatus = tvStatus;
    }
}
