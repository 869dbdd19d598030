/*
 * Binds activity_vocab_practice's five views to typed fields: a content container and the back,
 * avatar, pro and info images. The view ids map to slots 1 to 5 of the array that mapBindings
 * fills, the private constructor casts them into fields, and it then tags the root and queues a
 * rebind. Since the layout has no variables, that rebind only clears the dirty flag.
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

/** The binding of layout activity_vocab_practice (the class the data-binding compiler writes for it). */
public class ActivityVocabPracticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vp_btn_pro maps to slot 4, so bindings[4] becomes vpBtnPro; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.vp_btn_back, 2);
        sViewsWithIds.put(R.id.vp_img_avatar, 3);
        sViewsWithIds.put(R.id.vp_btn_pro, 4);
        sViewsWithIds.put(R.id.vp_btn_info, 5);
    }


    @NonNull
    public final android.widget.LinearLayout vpContent;
    @NonNull
    public final android.widget.ImageView vpBtnBack;
    @NonNull
    public final android.widget.ImageView vpImgAvatar;
    @NonNull
    public final android.widget.ImageView vpBtnPro;
    @NonNull
    public final android.widget.ImageView vpBtnInfo;

    /**
     * All bits set until invalidateAll sets 0x1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVocabPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVocabPracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // A widget type in the layout that differs from the cast at its slot fails here with
        // ClassCastException.
        this.vpContent = (android.widget.LinearLayout) bindings[1];
        this.vpBtnBack = (android.widget.ImageView) bindings[2];
        this.vpImgAvatar = (android.widget.ImageView) bindings[3];
        this.vpBtnPro = (android.widget.ImageView) bindings[4];
        this.vpBtnInfo = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, this attaches the binding to the root for later lookup by
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until that scheduled pass has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state changes; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVocabPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_vocab_practice, root, attachToRoot);
    }

    @NonNull
    public static ActivityVocabPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVocabPracticeBinding bind(@NonNull View view) {
        // Assumes the view came from activity_vocab_practice.
        return (ActivityVocabPracticeBinding) DataBindingUtil.bind(view);
    }
}
