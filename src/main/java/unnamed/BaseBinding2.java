/*
 * Gives the status layout's binding typed handles to its views: a status block with a spinner, a
 * message and a retry button, a modes container and a back icon. The subclass hands each view to
 * the constructor once, and the fields stay fixed for the binding's life.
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

/** The data-binding base class that StatusBinding implements: the views of its layout, by id. */
public abstract class BaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout blockStatus;

    @NonNull
    public final TextView btnStatusRetry;

    @NonNull
    public final LinearLayout containerModes;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar statusSpinner;

    @NonNull
    public final TextView tvStatus;

    protected BaseBinding2(Object _bindingComponent, View _root, LinearLayout blockStatus, TextView btnStatusRetry, LinearLayout containerModes, ImageView ivBack, ProgressBar statusSpinner, TextView tvStatus) {
        // Zero observable local fields are declared, so the base binding sets up no change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.blockStatus = blockStatus;
        this.btnStatusRetry = btnStatusRetry;
        this.containerModes = containerModes;
        this.ivBack = ivBack;
        this.statusSpinner = statusSpinner;
        this.tvStatus = tvStatus;
    }
}
