/*
 * Wraps the fragment_ielts_writing_task layout and exposes fourteen of its views. These include
 * the text input and word-count label, the task tabs, the prompt and chart blocks, and the close,
 * chart and review controls. mapBindings fills a fifteen-slot array from the id table, the
 * constructor casts each slot to its field, and then it tags the root and schedules a rebind. No
 * values are bound here, so all text, visibility and listeners come from the code that holds the
 * binding.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_writing_task (the class the data-binding compiler writes for it). */
public class FragmentIeltsWritingTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot in the bindings array, from 1 to 14; slot 0 is always the
        // root.
        sViewsWithIds.put(R.id.input_field, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.tvWordCount, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tabTask1, 6);
        sViewsWithIds.put(R.id.tabTask2, 7);
        sViewsWithIds.put(R.id.btnChart, 8);
        sViewsWithIds.put(R.id.tertiary_label, 9);
        sViewsWithIds.put(R.id.btn_review, 10);
        sViewsWithIds.put(R.id.containerPrompt, 11);
        sViewsWithIds.put(R.id.blockChart, 12);
        sViewsWithIds.put(R.id.tvChartHint, 13);
        sViewsWithIds.put(R.id.chartFrame, 14);
    }

    @NonNull
    public final EditText inputField;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextView tvWordCount;
    /**
     * rootLayout, ivClose, btnChart and btnReview are typed as plain View, so callers must cast
     * them before using any subclass methods.
     */
    @NonNull
    public final View rootLayout;
    @NonNull
    public final View ivClose;
    @NonNull
    public final TextView tabTask1;
    @NonNull
    public final TextView tabTask2;
    @NonNull
    public final View btnChart;
    @NonNull
    public final TextView tertiaryLabel;
    @NonNull
    public final View btnReview;
    @NonNull
    public final LinearLayout containerPrompt;
    @NonNull
    public final LinearLayout blockChart;
    @NonNull
    public final TextView tvChartHint;
    @NonNull
    public final FrameLayout chartFrame;

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsWritingTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the fourteen ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsWritingTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means there are no observable local fields, so onFieldChange is never
        // asked to track anything.
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // before the binding exists.
        this.inputField = (EditText) bindings[1];
        this.bodyLayout = (LinearLayout) bindings[2];
        this.tvWordCount = (TextView) bindings[3];
        this.rootLayout = (View) bindings[4];
        this.ivClose = (View) bindings[5];
        this.tabTask1 = (TextView) bindings[6];
        this.tabTask2 = (TextView) bindings[7];
        this.btnChart = (View) bindings[8];
        this.tertiaryLabel = (TextView) bindings[9];
        this.btnReview = (View) bindings[10];
        this.containerPrompt = (LinearLayout) bindings[11];
        this.blockChart = (LinearLayout) bindings[12];
        this.tvChartHint = (TextView) bindings[13];
        this.chartFrame = (FrameLayout) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it schedules never sees unset
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any bit marks a pending rebind, and 0x1 stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags, because no view values are bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsWritingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_writing_task, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsWritingTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent, so its root layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsWritingTaskBinding bind(@NonNull View view) {
        // The cast fails if the view comes from a layout other than fragment_ielts_writing_task.
        return (FragmentIeltsWritingTaskBinding) DataBindingUtil.bind(view);
    }
}
