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

/** The binding of layout fragment_widget_settings (the class the data-binding compiler writes for it). */
public class FragmentWidgetSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_detail, 2);
        sViewsWithIds.put(R.id.iv_trailing, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final ImageView ivTrailing;
    @NonNull
    public final View divider;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWidgetSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvDetail = (TextView) bindings[2];
        this.ivTrailing = (ImageView) bindings[3];
        this.divider = (View) bindings[4];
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
    public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_widget_settings, root, attachToRoot);
    }

    @NonNull
    public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWidgetSettingsBinding bind(@NonNull View view) {
        return (FragmentWidgetSettingsBinding) DataBindingUtil.bind(view);
    }
}
