/*
 * Binds item_reader_paragraph and exposes textView, translatedView and toggleView as three
 * TextView fields for calling code to fill and wire up. The layout has no variables, so
 * executeBindings has nothing to evaluate and only clears the dirty flag. The constructor maps the
 * root and the three ids into four slots and assigns the fields. It then clears the root's tag,
 * registers itself on the root and schedules a first rebind.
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

/** The binding of layout item_reader_paragraph (the class the data-binding compiler writes for it). */
public class ItemReaderParagraphBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the private constructor reads: 1 to textView, 2 to translatedView
        // and 3 to toggleView.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.translatedView, 2);
        sViewsWithIds.put(R.id.toggleView, 3);
    }

    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView translatedView;
    @NonNull
    public final TextView toggleView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderParagraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReaderParagraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All three views must be TextViews in the layout; any other type throws a
        // ClassCastException here.
        this.textView = (TextView) bindings[1];
        this.translatedView = (TextView) bindings[2];
        this.toggleView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; it replaces the initial all-ones value.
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
        // There are no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReaderParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_paragraph, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderParagraphBinding bind(@NonNull View view) {
        return (ItemReaderParagraphBinding) DataBindingUtil.bind(view);
    }
}
