/*
 * Binds the vocabulary-collection share layout: a preview ImageView and four action views (close,
 * share, copy and save image). mapBindings fills a six-slot array, root first, and the constructor
 * copies slots 1 to 5 into final fields before tagging the root and requesting a rebind. The
 * preview image and click handling are not set here. The layout has no variables, so rebinding
 * just resets the dirty flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_share_vocab_collection (the class the data-binding compiler writes for it). */
public class FragmentShareVocabCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order, and the constructor reads them with the same indices, so
        // reordering the entries swaps which field gets which view.
        sViewsWithIds.put(R.id.share_card_preview, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
        sViewsWithIds.put(R.id.btn_save_image, 5);
    }

    @NonNull
    public final ImageView shareCardPreview;
    @NonNull
    public final View btnClose;
    @NonNull
    public final View btnShare;
    @NonNull
    public final View btnCopy;
    @NonNull
    public final View btnSaveImage;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShareVocabCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus the five ids. With sViewsWithIds reaching index 5, a smaller count
        // would leave no room for btn_save_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentShareVocabCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Only the preview is cast to a concrete widget type. The four buttons are held as plain
        // View, so any widget can sit under those ids.
        this.shareCardPreview = (ImageView) bindings[1];
        this.btnClose = (View) bindings[2];
        this.btnShare = (View) bindings[3];
        this.btnCopy = (View) bindings[4];
        this.btnSaveImage = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step of construction; until the scheduled rebind runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites whatever bits were pending with the single full-rebind bit.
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
        // No variables are declared, so the preview bitmap and button actions must be set on the
        // fields directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect; none of the five views is changed.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShareVocabCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil maps this layout id to FragmentShareVocabCollectionBinding, which makes
        // the returned type safe to assign.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_share_vocab_collection, root, attachToRoot);
    }

    @NonNull
    public static FragmentShareVocabCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareVocabCollectionBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of fragment_share_vocab_collection.
        return (FragmentShareVocabCollectionBinding) DataBindingUtil.bind(view);
    }
}
