package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.common.CommonInputView;
import com.new4english.learnenglish.R;

/** The binding of layout activity_login_new (the class the data-binding compiler writes for it). */
public class ActivityLoginNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_7f0a03fa, 1);
        sViewsWithIds.put(R.id.id_7f0a0090, 2);
        sViewsWithIds.put(R.id.id_7f0a03c9, 3);
        sViewsWithIds.put(R.id.id_7f0a03ca, 4);
        sViewsWithIds.put(R.id.id_7f0a07da, 5);
        sViewsWithIds.put(R.id.id_7f0a0113, 6);
        sViewsWithIds.put(R.id.id_7f0a013f, 7);
        sViewsWithIds.put(R.id.id_7f0a0133, 8);
        sViewsWithIds.put(R.id.id_7f0a07c4, 9);
    }

    @NonNull
    public final AppCompatImageView id7f0a03fa;
    @NonNull
    public final ImageView id7f0a0090;
    @NonNull
    public final CommonInputView id7f0a03c9;
    @NonNull
    public final CommonInputView id7f0a03ca;
    @NonNull
    public final TextView id7f0a07da;
    @NonNull
    public final Button id7f0a0113;
    @NonNull
    public final ImageButton id7f0a013f;
    @NonNull
    public final ImageButton id7f0a0133;
    @NonNull
    public final TextView id7f0a07c4;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.id7f0a03fa = (AppCompatImageView) bindings[1];
        this.id7f0a0090 = (ImageView) bindings[2];
        this.id7f0a03c9 = (CommonInputView) bindings[3];
        this.id7f0a03ca = (CommonInputView) bindings[4];
        this.id7f0a07da = (TextView) bindings[5];
        this.id7f0a0113 = (Button) bindings[6];
        this.id7f0a013f = (ImageButton) bindings[7];
        this.id7f0a0133 = (ImageButton) bindings[8];
        this.id7f0a07c4 = (TextView) bindings[9];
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
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_new, root, attachToRoot);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return (ActivityLoginNewBinding) DataBindingUtil.bind(view);
    }
}
