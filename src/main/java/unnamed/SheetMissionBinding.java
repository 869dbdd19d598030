/*
 * Holds typed references to the eight id-bearing views of the sheet_mission layout, plus its root
 * as sheetRoot, and binds no data. The static table maps each view id to slots 1 to 8, mapBindings
 * fills a nine-slot array with the root in slot 0, and the private constructor casts every slot,
 * the root included, into a field. mDirtyFlags marks a pending rebind: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Instances come
 * from inflate or bind through DataBindingUtil.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout sheet_mission (the class the data-binding compiler writes for it). */
public class SheetMissionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the 9 passed to mapBindings is these eight ids plus the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.iv_done, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.container_rows, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.rows_scroll, 8);
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final android.view.View btnClose;
    @NonNull
    public final android.widget.LinearLayout containerRows;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.core.widget.NestedScrollView rowsScroll;
    @NonNull
    public final android.widget.LinearLayout sheetRoot;

    /**
     * All bits set at first, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SheetMissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SheetMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivIcon = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.btnStart = (TextView) bindings[3];
        this.ivDone = (ImageView) bindings[4];
        this.btnClose = (android.view.View) bindings[5];
        this.containerRows = (android.widget.LinearLayout) bindings[6];
        this.emptyText = (android.widget.TextView) bindings[7];
        this.rowsScroll = (androidx.core.widget.NestedScrollView) bindings[8];
        // Slot 0 is the root view, so this cast requires the layout's root to be a LinearLayout.
        this.sheetRoot = (android.widget.LinearLayout) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
            // Nonzero means a rebind is still due; executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SheetMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_mission, root, attachToRoot);
    }

    @NonNull
    public static SheetMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the returned root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetMissionBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of a sheet_mission layout.
        return (SheetMissionBinding) DataBindingUtil.bind(view);
    }
}
