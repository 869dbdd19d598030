/*
 * Binds item_reader_highlight_set, a row holding a name text and a radio image, and exposes them
 * as final fields for code to set. Unlike the other bindings here, it also keeps the root itself,
 * as card. There are no variables, so rebinding only clears the dirty flag.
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

/** The binding of layout item_reader_highlight_set (the class the data-binding compiler writes for it). */
public class ItemReaderHighlightSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // Only two ids are mapped; the root needs none because mapBindings always puts it at slot
        // 0.
        sViewsWithIds.put(R.id.iv_radio, 2);
    }

    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivRadio;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderHighlightSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tv_name at 1 and iv_radio at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReaderHighlightSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root must be a LinearLayout; any other root type throws a ClassCastException here.
        this.card = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which the layout used to mark it for binding; setRootTag
        // then attaches this binding to the view.
        this.card.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.ivRadio = (ImageView) bindings[2];
        setRootTag(root);
        // Sets the one flag bit and requests a rebind, so the first frame clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with the single bit in use.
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
        // Every id is refused, as there is no variable to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observed fields, so nothing arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReaderHighlightSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_highlight_set, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderHighlightSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderHighlightSetBinding bind(@NonNull View view) {
        return (ItemReaderHighlightSetBinding) DataBindingUtil.bind(view);
    }
}
