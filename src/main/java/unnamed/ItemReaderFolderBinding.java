/*
 * Binds item_reader_folder and exposes its container, icon and label views as final fields for an
 * adapter to fill in code. The layout has no variables, so executeBindings only clears the dirty
 * flag. The constructor maps the tree into four slots and assigns the fields. It then clears the
 * root's tag, stores itself on the root and schedules a first rebind.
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

/** The binding of layout item_reader_folder (the class the data-binding compiler writes for it). */
public class ItemReaderFolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads, so a changed id must
        // keep both places in step.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.label_view, 3);
    }

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelView;


    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderFolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReaderFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout view's type; a different widget type fails with a
        // ClassCastException when the binding is built.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.iconView = (android.widget.ImageView) bindings[2];
        this.labelView = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one flag bit, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReaderFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_folder, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a row with no parent and not attached, leaving it to the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderFolderBinding bind(@NonNull View view) {
        return (ItemReaderFolderBinding) DataBindingUtil.bind(view);
    }
}
