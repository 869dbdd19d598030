/*
 * Exposes the title, close icon, code entry field and apply button of the dialog_promo_code layout
 * as typed fields, without binding any data to them. mapBindings fills a five-slot array, with the
 * root in slot 0 and the ids from sViewsWithIds in slots 1 to 4. The private constructor casts
 * those slots in order. The class sets no listeners or values; callers attach them through the
 * fields.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout dialog_promo_code (the class the data-binding compiler writes for it). */
public class DialogPromoCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 correspond to the casts in the private constructor. et_promo_code must be
        // an EditText and btn_apply_promo_code a Button in the XML, or the cast throws at
        // construction.
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.et_promo_code, 3);
        sViewsWithIds.put(R.id.btn_apply_promo_code, 4);
    }

    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final EditText etPromoCode;
    @NonNull
    public final Button btnApplyPromoCode;

    /**
     * Every bit starts set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPromoCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDialogTitle = (TextView) bindings[1];
        this.ivCloseDialog = (ImageView) bindings[2];
        this.etPromoCode = (EditText) bindings[3];
        this.btnApplyPromoCode = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so this returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_promo_code, root, attachToRoot);
    }

    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromoCodeBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is bound to a different layout.
        return (DialogPromoCodeBinding) DataBindingUtil.bind(view);
    }
}
