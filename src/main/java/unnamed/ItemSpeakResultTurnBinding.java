/*
 * Binds one item_speak_result_turn row, which holds three included metric rows in addition to its
 * own views. The public constructor has mapBindings fill a twelve-slot array. Slot 0 is the root,
 * slots 1 to 6 and 10 to 11 come from sViewsWithIds, and slots 7 to 9 receive the
 * BaseMetricBinding objects of the includes. The parent owns these child bindings, so
 * invalidateAll, hasPendingBindings and executeBindings each pass through to all three. No
 * variables are bound, so the parent itself sets no view properties.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import com.new4english.learnenglish.R;

/** The binding of layout item_speak_result_turn (the class the data-binding compiler writes for it). */
public class ItemSpeakResultTurnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve is the total slot count, and it must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three includes sit inside the view in slot 6 (llScores) and fill slots 7, 8 and 9 in
        // order: the first becomes rowMetricPronunciation, the second rowMetricFluency and the
        // third rowMetricProsody.
        sIncludes.setIncludes(6, new String[] {"item_speak_result_metric_row", "item_speak_result_metric_row", "item_speak_result_metric_row"}, new int[] {7, 8, 9}, new int[] {R.layout.item_speak_result_metric_row, R.layout.item_speak_result_metric_row, R.layout.item_speak_result_metric_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExpected, 1);
        sViewsWithIds.put(R.id.groupCircle, 2);
        sViewsWithIds.put(R.id.circleProgress, 3);
        sViewsWithIds.put(R.id.tvCirclePct, 4);
        sViewsWithIds.put(R.id.tvScoreToggle, 5);
        sViewsWithIds.put(R.id.llScores, 6);
        // Numbering skips 7 to 9, which the includes take, and resumes at 10.
        sViewsWithIds.put(R.id.layoutFeedback, 10);
        sViewsWithIds.put(R.id.tvFeedback, 11);
    }

    @NonNull
    public final TextView tvExpected;
    @NonNull
    public final FrameLayout groupCircle;
    @NonNull
    public final CircleProgressBar circleProgress;
    @NonNull
    public final TextView tvCirclePct;
    @NonNull
    public final TextView tvScoreToggle;
    @NonNull
    public final LinearLayout llScores;
    @NonNull
    public final BaseMetricBinding rowMetricPronunciation;
    @NonNull
    public final BaseMetricBinding rowMetricFluency;
    @NonNull
    public final BaseMetricBinding rowMetricProsody;
    @NonNull
    public final LinearLayout layoutFeedback;
    @NonNull
    public final TextView tvFeedback;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpeakResultTurnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSpeakResultTurnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvExpected = (TextView) bindings[1];
        this.groupCircle = (FrameLayout) bindings[2];
        this.circleProgress = (CircleProgressBar) bindings[3];
        this.tvCirclePct = (TextView) bindings[4];
        this.tvScoreToggle = (TextView) bindings[5];
        this.llScores = (LinearLayout) bindings[6];
        // llScores is the parent of the includes, so its tag is cleared as well, just as the
        // root's is below.
        this.llScores.setTag(null);
        this.rowMetricPronunciation = (BaseMetricBinding) bindings[7];
        // Registering the child makes this binding its container, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.rowMetricPronunciation);
        this.rowMetricFluency = (BaseMetricBinding) bindings[8];
        setContainedBinding(this.rowMetricFluency);
        this.rowMetricProsody = (BaseMetricBinding) bindings[9];
        setContainedBinding(this.rowMetricProsody);
        this.layoutFeedback = (LinearLayout) bindings[10];
        this.tvFeedback = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        rowMetricPronunciation.invalidateAll();
        rowMetricFluency.invalidateAll();
        rowMetricProsody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if any included metric row still is, even when this binding's
        // own flags are zero.
        if (rowMetricPronunciation.hasPendingBindings()) {
            return true;
        }
        if (rowMetricFluency.hasPendingBindings()) {
            return true;
        }
        if (rowMetricProsody.hasPendingBindings()) {
            return true;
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
        // executeBindingsOn runs each child's pending pass now, so the three metric rows are
        // current once this returns.
        executeBindingsOn(rowMetricPronunciation);
        executeBindingsOn(rowMetricFluency);
        executeBindingsOn(rowMetricProsody);
    }

    @NonNull
    public static ItemSpeakResultTurnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_speak_result_turn, root, attachToRoot);
    }

    @NonNull
    public static ItemSpeakResultTurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeakResultTurnBinding bind(@NonNull View view) {
        return (ItemSpeakResultTurnBinding) DataBindingUtil.bind(view);
    }
}
