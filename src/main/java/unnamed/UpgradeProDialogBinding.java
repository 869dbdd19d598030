/*
 * Binds layout upgrade_pro_dialog, which has no variables. A static table assigns four view ids to
 * slots 1–4 of a five-slot array, and slot 0 holds the root. The constructor casts those slots
 * into the public fields, then tags the root and marks the binding dirty. invalidateAll sets the
 * dirty flag, hasPendingBindings reads it and executeBindings only clears it, because there is
 * nothing to bind.
 */
package unnamed;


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

/** The binding of layout upgrade_pro_dialog (the class the data-binding compiler writes for it). */
public class UpgradeProDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads from bindings.
        sViewsWithIds.put(R.id.btn_watch_ads, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.text_headline, 3);
        sViewsWithIds.put(R.id.upgrade_button, 4);
    }


    @NonNull
    public final android.view.View btnWatchAds;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textHeadline;
    @NonNull
    public final android.widget.Button upgradeButton;

    /**
     * The flag starts with all bits set, so the binding reports pending work even before the
     * constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UpgradeProDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UpgradeProDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnWatchAds = (android.view.View) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.textHeadline = (android.widget.TextView) bindings[3];
        this.upgradeButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set. Any nonzero value counts as pending.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UpgradeProDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.upgrade_pro_dialog, root, attachToRoot);
    }

    @NonNull
    public static UpgradeProDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeProDialogBinding bind(@NonNull View view) {
        return (UpgradeProDialogBinding) DataBindingUtil.bind(view);
    }
}
