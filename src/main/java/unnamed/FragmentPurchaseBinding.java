/*
 * Wraps the fragment_purchase layout and exposes its body container, coupon label, call-to-action
 * button, loading indicator and plans status label. mapBindings fills a six-slot array from the id
 * table, and the constructor casts the slots, tags the root and schedules a rebind. The rebind
 * binds no values, so showing or hiding the loading indicator and setting the labels is left to
 * the caller.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_purchase (the class the data-binding compiler writes for it). */
public class FragmentPurchaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the five view ids to slots 1 to 5, in the same order the constructor reads them.
        sViewsWithIds.put(R.id.paywall_body, 1);
        sViewsWithIds.put(R.id.text_coupon_applied, 2);
        sViewsWithIds.put(R.id.btn_cta, 3);
        sViewsWithIds.put(R.id.cta_loading, 4);
        sViewsWithIds.put(R.id.plans_status_text, 5);
    }

    @NonNull
    public final LinearLayout paywallBody;
    @NonNull
    public final TextView textCouponApplied;
    @NonNull
    public final Button btnCta;
    @NonNull
    public final ProgressBar ctaLoading;
    @NonNull
    public final TextView plansStatusText;


    /**
     * Every bit set until the constructor's invalidateAll sets it to 0x1; nonzero means a rebind
     * is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five mapped views and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.paywallBody = (LinearLayout) bindings[1];
        this.textCouponApplied = (TextView) bindings[2];
        // The layout's btn_cta must be a Button, or this cast throws during construction.
        this.btnCta = (Button) bindings[3];
        this.ctaLoading = (ProgressBar) bindings[4];
        this.plansStatusText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind; after it runs, hasPendingBindings reports false.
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
            // Returns true while any flag bit is set, for example straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id and returns false without changing state.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset; no view properties are written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses R.layout.fragment_purchase, which is the only layout this class can wrap.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, root, attachToRoot);
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull View view) {
        // The cast fails for a view inflated from any other layout.
        return (FragmentPurchaseBinding) DataBindingUtil.bind(view);
    }
}
