/*
 * Exposes the search field and the list of a native-language selection screen, both found by id.
 * mapBindings builds a three-slot array: the root, then edt_search_input and
 * rv_select_language_screen. The constructor moves the two views into final fields, puts the
 * binding in the root's tag and requests a rebind. The layout has no variables, so wiring the
 * search text to the list is left to the caller.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_select_native_language_new (the class the data-binding compiler writes for it). */
public class FragmentSelectNativeLanguageNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search input takes slot 1 and the list slot 2; the casts in the private constructor
        // depend on this order.
        sViewsWithIds.put(R.id.edt_search_input, 1);
        sViewsWithIds.put(R.id.rv_select_language_screen, 2);
    }

    @NonNull
    public final EditText edtSearchInput;
    @NonNull
    public final RecyclerView rvSelectLanguageScreen;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectNativeLanguageNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSelectNativeLanguageNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view under edt_search_input must be an EditText or a subclass of it for this cast to
        // succeed.
        this.edtSearchInput = (EditText) bindings[1];
        this.rvSelectLanguageScreen = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind that only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit stands for a full rebind; no variables need bits of their own.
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
        // Rejects every id, so nothing bound here reacts to the search text.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on data, so clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSelectNativeLanguageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root at once; false only uses root to work
        // out the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_native_language_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentSelectNativeLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectNativeLanguageNewBinding bind(@NonNull View view) {
        // Works only on a view whose tag marks it as the root of this layout.
        return (FragmentSelectNativeLanguageNewBinding) DataBindingUtil.bind(view);
    }
}
