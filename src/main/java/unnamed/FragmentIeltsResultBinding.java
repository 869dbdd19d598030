package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvRaw, 2);
        sViewsWithIds.put(R.id.tvBand, 3);
        sViewsWithIds.put(R.id.row, 4);
        sViewsWithIds.put(R.id.tvWord, 5);
        sViewsWithIds.put(R.id.tvMeaning, 6);
        sViewsWithIds.put(R.id.tvSource, 7);
        sViewsWithIds.put(R.id.check, 8);
        sViewsWithIds.put(R.id.ivCheck, 9);
        sViewsWithIds.put(R.id.tvLabel, 10);
        sViewsWithIds.put(R.id.tvScore, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvMeta, 14);
    }

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRaw;
    @NonNull
    public final TextView tvBand;
    @NonNull
    public final View row;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final TextView tvMeaning;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final View check;
    @NonNull
    public final View ivCheck;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final View bar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMeta;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDate = (TextView) bindings[1];
        this.tvRaw = (TextView) bindings[2];
        this.tvBand = (TextView) bindings[3];
        this.row = (View) bindings[4];
        this.tvWord = (TextView) bindings[5];
        this.tvMeaning = (TextView) bindings[6];
        this.tvSource = (TextView) bindings[7];
        this.check = (View) bindings[8];
        this.ivCheck = (View) bindings[9];
        this.tvLabel = (TextView) bindings[10];
        this.tvScore = (TextView) bindings[11];
        this.bar = (View) bindings[12];
        this.tvTitle = (TextView) bindings[13];
        this.tvMeta = (TextView) bindings[14];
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
