/*
 * Holds the views of a search screen as public final fields. The protected constructor assigns
 * every field exactly once, and readers use the fields directly. The binding declares no
 * observable variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.new4english.learnenglish.R;

/** The data-binding base class that SearchFragmentBindingImpl implements: the views of its layout, by id. */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final FlexboxLayout flexRecent;

    @NonNull
    public final LinearLayout groupRecent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvResults;

    @NonNull
    public final TextView tvEmpty;

    protected SearchFragmentBinding(Object _bindingComponent, View _root, EditText edtSearch, FlexboxLayout flexRecent, LinearLayout groupRecent, ImageView ivBack, ProgressBar progressLoading, LinearLayout root, RecyclerView rvResults, TextView tvEmpty) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.edtSearch = edtSearch;
        this.flexRecent = flexRecent;
        this.groupRecent = groupRecent;
        this.ivBack = ivBack;
        this.progressLoading = progressLoading;
        // root is stored separately from _root, which goes only to the superclass.
        this.root = root;
        this.rvResults = rvResults;
        this.tvEmpty = tvEmpty;
    }
}
