package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_result (the class the data-binding compiler writes for it). */
public class FragmentIeltsResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.adResult, 3);
        sViewsWithIds.put(R.id.btnTranscript, 4);
        sViewsWithIds.put(R.id.btn_review, 5);
        sViewsWithIds.put(R.id.btnSaveWords, 6);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final FrameLayout adResult;
    @NonNull
    public final TextView btnTranscript;
    @NonNull
    public final TextView btnReview;
    @NonNull
    public final TextView btnSaveWords;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.contentRoot = (LinearLayout) bindings[2];
        this.adResult = (FrameLayout) bindings[3];
        this.btnTranscript = (TextView) bindings[4];
        this.btnReview = (TextView) bindings[5];
        this.btnSaveWords = (TextView) bindings[6];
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
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_result, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsResultBinding bind(@NonNull View view) {
        return (FragmentIeltsResultBinding) DataBindingUtil.bind(view);
    }
}
