/*
 * Holds direct references to the close, save, share and poster views of the share-sheet layout,
 * looked up once by id when the binding is built. The public constructor has mapBindings walk the
 * inflated tree into a five-slot array. The private constructor casts those slots into the final
 * fields, tags the root and marks the binding dirty. The layout declares no variables, so a rebind
 * only clears mDirtyFlags and touches no view.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_reader_share_sheet (the class the data-binding compiler writes for it). */
public class FragmentReaderShareSheetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the array slot the private constructor reads back, so
        // close_button ends up in bindings[1] and poster_image in bindings[4]. A changed number
        // here needs the matching cast changed too.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        sViewsWithIds.put(R.id.poster_image, 4);
    }

    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final ImageView posterImage;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReaderShareSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot 0 plus the four mapped ids, and must stay one more than the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReaderShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (Button) bindings[1];
        // save_button is read as a TextView while the other two buttons are read as Button, so the
        // cast holds only while the layout's view under that id is a TextView or a subclass of it.
        this.saveButton = (TextView) bindings[2];
        this.shareButton = (Button) bindings[3];
        this.posterImage = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag once the layout tag has been cleared, which is how
        // DataBindingUtil.bind later finds the existing binding for the view.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings, so hasPendingBindings reports
        // true until that first rebind runs.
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
    public static FragmentReaderShareSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reader_share_sheet, root, attachToRoot);
    }

    @NonNull
    public static FragmentReaderShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReaderShareSheetBinding bind(@NonNull View view) {
        return (FragmentReaderShareSheetBinding) DataBindingUtil.bind(view);
    }
}
