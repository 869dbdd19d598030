/*
 * Holds three views, handed in by a subclass, as public final fields. The constructor just stores
 * them and passes 0 observable fields to ViewDataBinding, which leaves view mapping and rebinding
 * to the subclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that ItemSetBinding implements: the views of its layout, by id. */
public abstract class ItemSetBinderBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivSetCheck;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView tvSetName;

    /**
     * The arguments are stored as given; nothing here checks them for null.
     */
    protected ItemSetBinderBase(Object _bindingComponent, View _root, ImageView ivSetCheck, LinearLayout mboundView0, TextView tvSetName) {
        super(_bindingComponent, _root, 0);
        this.ivSetCheck = ivSetCheck;
        this.mboundView0 = mboundView0;
        this.tvSetName = tvSetName;
    }
}
