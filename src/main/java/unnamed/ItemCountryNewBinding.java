/*
 * Binds the item_country_new layout, whose root LinearLayout holds a country name TextView and a
 * RadioButton. The public constructor lets mapBindings fill a three-slot array, and the private
 * one casts each slot into its public field. The layout has no variables, so the dirty flag is set
 * once in the constructor and cleared by executeBindings without touching the views. Callers fill
 * in the name and radio state through the fields.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout item_country_new (the class the data-binding compiler writes for it). */
public class ItemCountryNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to the view with id country_name and slot 2 to select_check; slot 0 stays
        // for the root.
        sViewsWithIds.put(R.id.country_name, 1);
        sViewsWithIds.put(R.id.select_check, 2);
    }

    @NonNull
    public final LinearLayout countryLayout;
    @NonNull
    public final TextView countryName;
    @NonNull
    public final RadioButton selectCheck;


    /**
     * Every bit is set at first, and invalidateAll in the constructor narrows this to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCountryNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCountryNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slot numbers above, so changing an id's slot or a view's type in
        // the layout breaks them with ClassCastException.
        this.countryLayout = (LinearLayout) bindings[0];
        this.countryName = (TextView) bindings[1];
        this.selectCheck = (RadioButton) bindings[2];
        // Only the root's plain tag is cleared; the two child views keep theirs.
        this.countryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the only dirty bit, so marking it invalidates the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a pass is still owed, which includes the state right after
                // construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because there are no variables; text and check state are set directly on
        // the fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCountryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_country_new, root, attachToRoot);
    }

    @NonNull
    public static ItemCountryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryNewBinding bind(@NonNull View view) {
        return (ItemCountryNewBinding) DataBindingUtil.bind(view);
    }
}
