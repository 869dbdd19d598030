/*
 * Exposes the views of the item_reader_vocab row, including its root LinearLayout as rootLayout.
 * mapBindings fills a six-slot array, with slot 0 as the root and slots 1 to 5 as the ids listed
 * in sViewsWithIds. The private constructor casts each slot to its field, so a cast throws
 * ClassCastException if the layout changes a view's type. Nothing is bound from data: setVariable
 * rejects every id and executeBindings just resets the dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout item_reader_vocab (the class the data-binding compiler writes for it). */
public class ItemReaderVocabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_container, not the root, takes slot 1; the root is always slot 0 and needs no entry
        // here.
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.tv_word_type, 3);
        sViewsWithIds.put(R.id.tv_meaning, 4);
        sViewsWithIds.put(R.id.cb_select, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView tvWord;

    @NonNull
    public final TextView tvWordType;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final CheckBox cbSelect;

    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 1, which
     * hasPendingBindings reports as pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderVocabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemReaderVocabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.itemContainer = (LinearLayout) bindings[1];
        this.tvWord = (TextView) bindings[2];
        this.tvWordType = (TextView) bindings[3];
        this.tvMeaning = (TextView) bindings[4];
        this.cbSelect = (CheckBox) bindings[5];
        // Clearing the root's tag before setRootTag leaves room for this binding on the root,
        // where DataBindingUtil.bind later looks it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings for a later frame; it does not run it here.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReaderVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_vocab, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderVocabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderVocabBinding bind(@NonNull View view) {
        return (ItemReaderVocabBinding) DataBindingUtil.bind(view);
    }
}
