/*
 * Wraps an inflated item_reader_related row so callers can reach its five id'd views without
 * looking them up. The public constructor has mapBindings walk the view tree once and fill a
 * six-slot array, where slot 0 is the root and slots 1 to 5 follow the numbers in sViewsWithIds.
 * The private constructor then casts each slot to its field. The layout binds no variables, so
 * setVariable always returns false and executeBindings only clears the flag that invalidateAll
 * raised. Instances come from inflate or bind, both of which route through DataBindingUtil.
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

/** The binding of layout item_reader_related (the class the data-binding compiler writes for it). */
public class ItemReaderRelatedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indexes
        // the private constructor reads, so adding a view needs a new entry here, a larger count
        // in the public constructor and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbView, 1);
        sViewsWithIds.put(R.id.topicIconView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.metaView, 4);
        sViewsWithIds.put(R.id.clickView, 5);
    }

    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final ImageView topicIconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView metaView;
    @NonNull
    public final View clickView;

    /**
     * Pending-rebind bits; every bit starts on so a pass is pending from construction, and
     * invalidateAll narrows this to the single bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReaderRelatedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemReaderRelatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.thumbView = (ImageView) bindings[1];
        this.topicIconView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.metaView = (TextView) bindings[4];
        this.clickView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public static ItemReaderRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reader_related, root, attachToRoot);
    }

    @NonNull
    public static ItemReaderRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReaderRelatedBinding bind(@NonNull View view) {
        return (ItemReaderRelatedBinding) DataBindingUtil.bind(view);
    }
}
