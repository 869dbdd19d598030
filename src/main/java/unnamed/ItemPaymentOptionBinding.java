/*
 * Binds the item_payment_option layout by mapping thirteen ids to slots 1 to 13 and passing those
 * views to IeltsMockViewHolder's constructor. bindState stores the row's TransactionPackageItem
 * and sets the one dirty bit. The next executeBindings pass takes and clears the flags under the
 * lock, then writes a price string taken from the plan's ProductDetails into badgeView. The
 * variable enters only through bindState, never through setVariable.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.android.billingclient.api.ProductDetails;
import com.new4english.learnenglish.R;

/**
 * The binding of layout item_payment_option (the class the data-binding compiler writes for it), on its abstract
 * binding IeltsMockViewHolder (the views PaymentOptionAdapter fills).
 */
public class ItemPaymentOptionBinding extends IeltsMockViewHolder {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills. Adding a view needs a new slot here, a larger
        // array size in the public constructor, and a matching argument in the private
        // constructor.
        sViewsWithIds.put(R.id.radio_icon, 1);
        sViewsWithIds.put(R.id.layout_bank_transfer, 2);
        sViewsWithIds.put(R.id.layout_row, 3);
        sViewsWithIds.put(R.id.text_bank_discount, 4);
        sViewsWithIds.put(R.id.text_bank_transfer_label, 5);
        sViewsWithIds.put(R.id.text_best_choice_label, 6);
        sViewsWithIds.put(R.id.text_discount_label, 7);
        sViewsWithIds.put(R.id.text_plan_name, 8);
        sViewsWithIds.put(R.id.text_price_detail, 9);
        sViewsWithIds.put(R.id.text_price, 10);
        sViewsWithIds.put(R.id.text_price_secondary, 11);
        sViewsWithIds.put(R.id.text_price_unit, 12);
        sViewsWithIds.put(R.id.tv_note, 13);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemPaymentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, so a layout view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (ConstraintLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (AppCompatTextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13]);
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

    /** The layout's one variable, the plan of the row. */
    @Override
    public void bindState(@Nullable TransactionPackageItem uiState) {
        this.uiState = uiState;
        synchronized(this) {
            // OR keeps any bit already pending, so a bind right after invalidateAll still leads to
            // one rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a bindState arriving during the rest
            // of this pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one value even if bindState
        // replaces the field meanwhile.
        TransactionPackageItem uiState = this.uiState;
        String priceText = null;
        if ((dirtyFlags & 0x1L) != 0 && uiState != null) {
            // text_price: the store's price of the plan (its flash sale's while one runs), a one-time offer's or else the
            // base pricing phase's (the subscription mode of PaymentOptionAdapter sets its own over it).
            ProductDetails details = uiState.flashSalePackage != null && uiState.flashSalePackage.productDetails != null
                    ? uiState.flashSalePackage.productDetails : uiState.productDetails;
            // Example: a plan whose flashSalePackage has its own ProductDetails uses those; a null
            // flash sale or null sale details fall back to the plan's own. If the chosen details
            // carry a one-time offer, its formatted price wins. Otherwise the base phase's price
            // is used, and with neither the text stays null.
            ProductDetails.PricingPhase basePhase = details != null ? ProductDetailsExtKt.getBasePricingPhase(details) : null;
            priceText = details != null && details.getOneTimePurchaseOfferDetails() != null
                    ? details.getOneTimePurchaseOfferDetails().getFormattedPrice() : basePhase != null ? basePhase.getFormattedPrice() : null;
        }
        // Runs whenever the bit was set, even when uiState is null, so the text is then set to
        // null rather than left over from an earlier row.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, priceText);
        }
    }

    @NonNull
    public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_payment_option, root, attachToRoot);
    }

    @NonNull
    public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentOptionBinding bind(@NonNull View view) {
        return (ItemPaymentOptionBinding) DataBindingUtil.bind(view);
    }
}
