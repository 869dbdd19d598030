/*
 * Holds typed references to the five id-bearing views of the sheet_ielts_nav_grid layout and binds
 * no data. The static table gives each view id a slot, mapBindings fills a six-slot array with the
 * root in slot 0, and the private constructor casts each slot into its field. mDirtyFlags is
 * shared by the rebind methods: invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. Instances come from inflate or
 * bind, both through DataBindingUtil.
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

/** The binding of layout sheet_ielts_nav_grid (the class the data-binding compiler writes for it). */
public class SheetIeltsNavGridBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array is the root, so the 6 passed to
        // mapBindings is these five views plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blocks, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.legend_container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }


    @NonNull
    public final android.widget.LinearLayout blocks;
    @NonNull
    public final android.view.View btnSubmit;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout legendContainer;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SheetIeltsNavGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SheetIeltsNavGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.blocks = (android.widget.LinearLayout) bindings[1];
        this.btnSubmit = (android.view.View) bindings[2];
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.legendContainer = (android.widget.LinearLayout) bindings[4];
        this.titleText = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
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
            // Any nonzero flag counts as pending, and only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SheetIeltsNavGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_ielts_nav_grid, root, attachToRoot);
    }

    @NonNull
    public static SheetIeltsNavGridBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a binding whose root is not attached to any
        // view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetIeltsNavGridBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of a sheet_ielts_nav_grid layout.
        return (SheetIeltsNavGridBinding) DataBindingUtil.bind(view);
    }
}
