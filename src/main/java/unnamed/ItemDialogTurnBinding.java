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

/** The binding of layout item_dialog_turn (the class the data-binding compiler writes for it). */
public class ItemDialogTurnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 1);
        sViewsWithIds.put(R.id.iv_pair_icon, 2);
        sViewsWithIds.put(R.id.tv_pair_label, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
    }

    @NonNull
    public final ImageView ivChevron;
    @NonNull
    public final ImageView ivPairIcon;
    @NonNull
    public final TextView tvPairLabel;
    @NonNull
    public final LinearLayout btnRetry;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogTurnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDialogTurnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivChevron = (ImageView) bindings[1];
        this.ivPairIcon = (ImageView) bindings[2];
        this.tvPairLabel = (TextView) bindings[3];
        this.btnRetry = (LinearLayout) bindings[4];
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
    public static ItemDialogTurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_turn, root, attachToRoot);
    }

    @NonNull
    public static ItemDialogTurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogTurnBinding bind(@NonNull View view) {
        return (ItemDialogTurnBinding) DataBindingUtil.bind(view);
    }
}
