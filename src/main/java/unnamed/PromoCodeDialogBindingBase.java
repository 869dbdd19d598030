/*
 * Holds the promo code dialog's apply button, code field and close icon as final fields, so
 * callers use them without looking views up. The constructor hands the binding component and root
 * view to ViewDataBinding with no observed local fields, then stores each view as given.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that PromoCodeDialogBinding implements: the views of its layout, by id. */
public abstract class PromoCodeDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnApplyPromoCode;

    @NonNull
    public final EditText etPromoCode;

    @NonNull
    public final ImageView ivCloseDialog;

    /**
     * The views arrive already found, and no lookup or check happens here.
     */
    protected PromoCodeDialogBindingBase(Object _bindingComponent, View _root, Button btnApplyPromoCode, EditText etPromoCode, ImageView ivCloseDialog) {
        super(_bindingComponent, _root, 0);
        this.btnApplyPromoCode = btnApplyPromoCode;
        this.etPromoCode = etPromoCode;
        this.ivCloseDialog = ivCloseDialog;
    }
}
