/*
 * Data binding for an article list item. The constructor maps the layout's views into ten slots,
 * hands them to the base class, tags the root with this binding and marks the binding dirty. No
 * variables or observed fields are bound, so the dirty flags only record that a rebind was
 * requested, and executeBindings just clears them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.new4english.learnenglish.R;

public final class ArticleItemBinding extends ArticleItemBindingBase {

    /**
     * Maps view ids to slots 1 to 9 of the bindings array; slot 0 is not listed here and is cast
     * to the root LinearLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ivThumb, 1);
        VIEW_ID_MAP.put(R.id.ivTopicIcon, 2);
        VIEW_ID_MAP.put(R.id.tvLabel, 3);
        VIEW_ID_MAP.put(R.id.tvTopic, 4);
        VIEW_ID_MAP.put(R.id.tvTitle, 5);
        VIEW_ID_MAP.put(R.id.tvStandfirst, 6);
        VIEW_ID_MAP.put(R.id.tvLevel, 7);
        VIEW_ID_MAP.put(R.id.ivMedia, 8);
        VIEW_ID_MAP.put(R.id.tvReadTime, 9);
    }

    /**
     * Starts at -1, with all bits set, and invalidateAll sets it to 1 during construction; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, VIEW_ID_MAP));
    }

    /**
     * Slots go to the base constructor in its parameter order, not slot order, so slot 8 comes
     * first.
     */
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.ImageView) bindings[8]), ((android.widget.ImageView) bindings[1]), ((android.widget.ImageView) bindings[2]), ((android.widget.LinearLayout) bindings[0]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[4]));
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
