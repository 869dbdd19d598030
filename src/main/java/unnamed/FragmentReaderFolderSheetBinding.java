/*
 * Wraps the fragment_reader_folder_sheet layout and exposes its folder container, text input,
 * message and label texts, progress bar and confirm control. It also binds one value: setIsLoading
 * stores a Boolean, sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the flags under the lock and shows or hides the progress bar. The constructor's invalidateAll
 * makes that first pass apply the visibility even if setIsLoading was never called.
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

/** The binding of layout fragment_reader_folder_sheet (the class the data-binding compiler writes for it). */
public class FragmentReaderFolderSheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this order, and the constructor casts them in the same order.
        sViewsWithIds.put(R.id.container_folders, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.label_view, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }


    @NonNull
    public final android.widget.LinearLayout containerFolders;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView btnConfirm;
    /**
     * Stays null until setIsLoading is called, and null is treated as not loading.
     */
    @Nullable
    private Boolean mIsLoading;

    /**
     * Bit 0x1 comes from invalidateAll and bit 0x2 from setIsLoading; executeBindings tests both
     * together.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReaderFolderSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentReaderFolderSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerFolders = (android.widget.LinearLayout) bindings[1];
        this.inputField = (android.widget.EditText) bindings[2];
        this.messageView = (android.widget.TextView) bindings[3];
        this.labelView = (android.widget.TextView) bindings[4];
        this.progress = (android.widget.ProgressBar) bindings[5];
        this.btnConfirm = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind sees flag 0x1, so the progress bar's visibility is set even before any
        // loading state is given.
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
        // Returns false for every id, so the loading state reaches this binding only through
        // setIsLoading.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Shows the progress bar while the folders load. */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // OR keeps any bit already pending, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a setIsLoading call during this
            // pass sets its bit again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either bit; for example, after setIsLoading(true) the flags are 0x2,
        // 0x2 & 0x3 is nonzero, and the bar is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals is false for both null and FALSE, so only an explicit TRUE gives
            // VISIBLE and everything else gives GONE.
            this.progress.setVisibility(Boolean.TRUE.equals(mIsLoading) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentReaderFolderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reader_folder_sheet, root, attachToRoot);
    }

    @NonNull
    public static FragmentReaderFolderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the loading state starts as not set until setIsLoading is
        // called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderFolderSheetBinding bind(@NonNull View view) {
        // The cast fails if the view's layout is not fragment_reader_folder_sheet.
        return (FragmentReaderFolderSheetBinding) DataBindingUtil.bind(view);
    }
}
