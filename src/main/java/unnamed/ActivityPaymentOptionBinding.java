/*
 * Binds layout activity_payment_option, which has no data-binding variables. The constructor maps
 * twenty-two ids to slots 1 to 22, casts each slot to its widget type and keeps it in a final
 * field. The owning screen then fills and toggles these views itself. Rebind support reduces to a
 * dirty flag that starts set and is cleared by the first executeBindings pass.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout activity_payment_option (the class the data-binding compiler writes for it). */
public class ActivityPaymentOptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number for each id must match the index cast in the private constructor. Adding
        // a view means a new id here, a new field and a higher slot count in the public
        // constructor.
        sViewsWithIds.put(R.id.rb_store_payment, 1);
        sViewsWithIds.put(R.id.rb_bank_transfer, 2);
        sViewsWithIds.put(R.id.option_group, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_package_name_value, 5);
        sViewsWithIds.put(R.id.btn_checkout, 6);
        sViewsWithIds.put(R.id.btn_restore, 7);
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_value, 10);
        sViewsWithIds.put(R.id.status_text, 11);
        sViewsWithIds.put(R.id.tv_total_value, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
        sViewsWithIds.put(R.id.layout_discount, 14);
        sViewsWithIds.put(R.id.layout_code, 15);
        sViewsWithIds.put(R.id.tv_code_value, 16);
        sViewsWithIds.put(R.id.tv_discount_note, 17);
        sViewsWithIds.put(R.id.tv_code_note, 18);
        sViewsWithIds.put(R.id.layout_transfer_discount, 19);
        sViewsWithIds.put(R.id.tag_text, 20);
        sViewsWithIds.put(R.id.transfer_amount_text, 21);
        sViewsWithIds.put(R.id.tv_subscription_terms, 22);
    }

    @NonNull
    public final RadioButton rbStorePayment;
    /**
     * Holds the view with id rb_bank_transfer, slot 2, whatever the field name suggests.
     */
    @NonNull
    public final RadioButton rbFirstOption;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvPackageNameValue;
    @NonNull
    public final Button btnCheckout;
    @NonNull
    public final Button btnRestore;
    @NonNull
    public final FrameLayout headerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final LinearLayout layoutDiscount;
    @NonNull
    public final LinearLayout layoutCode;
    @NonNull
    public final TextView tvCodeValue;
    @NonNull
    public final TextView tvDiscountNote;
    @NonNull
    public final TextView tvCodeNote;
    @NonNull
    public final LinearLayout layoutTransferDiscount;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView transferAmountText;
    @NonNull
    public final TextView tvSubscriptionTerms;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root at 0 plus twenty-two mapped ids, so this count must grow
        // with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose declared type does not fit its cast, for example a TextView under
        // header_view, throws ClassCastException here, and the binding is never built.
        this.rbStorePayment = (RadioButton) bindings[1];
        this.rbFirstOption = (RadioButton) bindings[2];
        this.optionGroup = (RadioGroup) bindings[3];
        this.ivBack = (ImageView) bindings[4];
        this.tvPackageNameValue = (TextView) bindings[5];
        this.btnCheckout = (Button) bindings[6];
        this.btnRestore = (Button) bindings[7];
        this.headerView = (FrameLayout) bindings[8];
        this.tvTitle = (TextView) bindings[9];
        this.tvValue = (TextView) bindings[10];
        this.statusText = (TextView) bindings[11];
        this.tvTotalValue = (TextView) bindings[12];
        this.tvNote = (TextView) bindings[13];
        this.layoutDiscount = (LinearLayout) bindings[14];
        this.layoutCode = (LinearLayout) bindings[15];
        this.tvCodeValue = (TextView) bindings[16];
        this.tvDiscountNote = (TextView) bindings[17];
        this.tvCodeNote = (TextView) bindings[18];
        this.layoutTransferDiscount = (LinearLayout) bindings[19];
        this.tagText = (TextView) bindings[20];
        this.transferAmountText = (TextView) bindings[21];
        this.tvSubscriptionTerms = (TextView) bindings[22];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.bind finds it again
        // instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses; invalidateAll sets it and executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment_option, root, attachToRoot);
    }

    @NonNull
    public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater ignores the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentOptionBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one. The cast throws
        // ClassCastException when the view belongs to another layout.
        return (ActivityPaymentOptionBinding) DataBindingUtil.bind(view);
    }
}
