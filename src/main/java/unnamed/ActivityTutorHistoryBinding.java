/*
 * Binds activity_tutor_history's six views to typed fields: a content frame, a rows container, a
 * footer, subtitle and detail texts, and an action image. The view ids map to slots 1 to 6 of the
 * array that mapBindings fills, and the private constructor casts each slot. It then tags the root
 * and requests one rebind, which only clears the dirty flag because the layout declares no
 * variables.
 */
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

/** The binding of layout activity_tutor_history (the class the data-binding compiler writes for it). */
public class ActivityTutorHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rows takes slot 2, so bindings[2] is cast to the rows LinearLayout; slot 0 stays
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutor_history_content, 1);
        sViewsWithIds.put(R.id.rows, 2);
        sViewsWithIds.put(R.id.tutor_history_footer, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
    }

    @NonNull
    public final FrameLayout tutorHistoryContent;
    @NonNull
    public final LinearLayout rows;
    @NonNull
    public final LinearLayout tutorHistoryFooter;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final TextView detailText;

    /**
     * Starts with every bit set, becomes 0x1 in invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the six ids plus the root; the count, the table and the casts must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTutorHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so no property change ever marks this binding dirty.
        super(bindingComponent, root, 0);
        // A layout widget that differs from the cast type at its slot throws ClassCastException
        // here.
        this.tutorHistoryContent = (FrameLayout) bindings[1];
        this.rows = (LinearLayout) bindings[2];
        this.tutorHistoryFooter = (LinearLayout) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        this.actionButton = (ImageView) bindings[5];
        this.detailText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, this ties the binding to the root so DataBindingUtil.bind
        // can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is queued, not run immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Remains true until the queued executeBindings has cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTutorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tutor_history, root, attachToRoot);
    }

    @NonNull
    public static ActivityTutorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorHistoryBinding bind(@NonNull View view) {
        // Valid only for a view inflated from activity_tutor_history.
        return (ActivityTutorHistoryBinding) DataBindingUtil.bind(view);
    }
}
