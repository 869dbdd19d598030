/*
 * Exposes four non-null views of a data-binding layout: a sale image plus hours, minutes and
 * seconds text views. A generated subclass passes them through the protected constructor, which
 * first hands the binding component, root view and local field count to ViewDataBinding.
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

/** The data-binding base class that BoundItemBinding implements: the views of its layout, by id. */
public abstract class SaleDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSale;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

    protected SaleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSale, TextView tvHours, TextView tvMinutes, TextView tvSeconds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSale = imgSale;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }
}
