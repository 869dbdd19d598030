/*
 * Wraps the fragment_reader_settings_sheet layout and exposes a close control, a caption, a
 * container for steppers, a dark-mode row and its CheckBox. mapBindings fills a six-slot array
 * from the id table, and the constructor casts the slots, tags the root and schedules a rebind.
 * The rebind binds no values, so the checked state and listeners of the dark-mode control are set
 * by the caller.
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

/** The binding of layout fragment_reader_settings_sheet (the class the data-binding compiler writes for it). */
public class FragmentReaderSettingsSheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5, and the constructor reads the slots in this order.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.caption_view, 2);
        sViewsWithIds.put(R.id.container_steppers, 3);
        sViewsWithIds.put(R.id.row_reader_dark_mode, 4);
        sViewsWithIds.put(R.id.switch_reader_dark_mode, 5);
    }


    @NonNull
    public final android.view.View btnClose;
    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final android.widget.LinearLayout containerSteppers;
    @NonNull
    public final android.view.View rowReaderDarkMode;
    @NonNull
    public final android.widget.CheckBox switchReaderDarkMode;

    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReaderSettingsSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReaderSettingsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.view.View) bindings[1];
        this.captionView = (android.widget.TextView) bindings[2];
        this.containerSteppers = (android.widget.LinearLayout) bindings[3];
        this.rowReaderDarkMode = (android.view.View) bindings[4];
        // The view with id switch_reader_dark_mode must be a CheckBox, or construction throws
        // ClassCastException.
        this.switchReaderDarkMode = (android.widget.CheckBox) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so bind(view) can find this binding even before the first
        // rebind.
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
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, because the binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without writing to any view, including the CheckBox.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReaderSettingsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates R.layout.fragment_reader_settings_sheet, whatever parent is passed.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reader_settings_sheet, root, attachToRoot);
    }

    @NonNull
    public static FragmentReaderSettingsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderSettingsSheetBinding bind(@NonNull View view) {
        // The cast requires a view inflated from fragment_reader_settings_sheet.
        return (FragmentReaderSettingsSheetBinding) DataBindingUtil.bind(view);
    }
}
