/*
 * Gives typed access to the views of layout fragment_speak_result. The public constructor has the
 * library walk the inflated tree once into an array, and the private one casts each slot into a
 * final field. The root is then tagged with the binding, so later lookups reuse it. The layout
 * binds no variables or observable fields, so a rebind only clears the dirty flag. Instances
 * normally come from the inflate and bind factories, which go through DataBindingUtil with this
 * layout id.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_speak_result (the class the data-binding compiler writes for it). */
public class FragmentSpeakResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the bindings array. Slot 0 is the root, so the 19 ids
        // fill slots 1 to 19, and the constructor reads each field from the slot set here; for
        // example, progress_bar comes from slot 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adResult, 1);
        sViewsWithIds.put(R.id.group_score_chips, 2);
        sViewsWithIds.put(R.id.group_level_badges, 3);
        sViewsWithIds.put(R.id.ring_overview_pronunciation, 4);
        sViewsWithIds.put(R.id.tv_overview_pronunciation, 5);
        sViewsWithIds.put(R.id.ring_overview_fluency, 6);
        sViewsWithIds.put(R.id.tv_overview_fluency, 7);
        sViewsWithIds.put(R.id.ring_overview_prosody, 8);
        sViewsWithIds.put(R.id.tv_overview_prosody, 9);
        sViewsWithIds.put(R.id.container_turns, 10);
        sViewsWithIds.put(R.id.btn_try_again_row, 11);
        sViewsWithIds.put(R.id.btn_level_up_speaking, 12);
        sViewsWithIds.put(R.id.btn_choose_roleplay, 13);
        sViewsWithIds.put(R.id.layout_replay, 14);
        sViewsWithIds.put(R.id.btn_close, 15);
        sViewsWithIds.put(R.id.btn_result_replay, 16);
        sViewsWithIds.put(R.id.btn_result_swap_role, 17);
        sViewsWithIds.put(R.id.btn_result_relearn, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }

    @NonNull
    public final FrameLayout adResult;
    @NonNull
    public final View groupScoreChips;
    @NonNull
    public final View groupLevelBadges;
    @NonNull
    public final CircleProgressBar ringOverviewPronunciation;
    @NonNull
    public final TextView tvOverviewPronunciation;
    @NonNull
    public final CircleProgressBar ringOverviewFluency;
    @NonNull
    public final TextView tvOverviewFluency;
    @NonNull
    public final CircleProgressBar ringOverviewProsody;
    @NonNull
    public final TextView tvOverviewProsody;
    @NonNull
    public final LinearLayout containerTurns;
    @NonNull
    public final Button btnTryAgainRow;
    @NonNull
    public final Button btnLevelUpSpeaking;
    @NonNull
    public final Button btnChooseRoleplay;
    @NonNull
    public final LinearLayout layoutReplay;
    @NonNull
    public final View btnClose;
    @NonNull
    public final Button btnResultReplay;
    @NonNull
    public final Button btnResultSwapRole;
    @NonNull
    public final Button btnResultRelearn;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1. Only
     * zero versus nonzero is ever read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSpeakResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSpeakResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id is not of the field's
        // class, so the field types must match the layout.
        this.adResult = (FrameLayout) bindings[1];
        this.groupScoreChips = (View) bindings[2];
        this.groupLevelBadges = (View) bindings[3];
        this.ringOverviewPronunciation = (CircleProgressBar) bindings[4];
        this.tvOverviewPronunciation = (TextView) bindings[5];
        this.ringOverviewFluency = (CircleProgressBar) bindings[6];
        this.tvOverviewFluency = (TextView) bindings[7];
        this.ringOverviewProsody = (CircleProgressBar) bindings[8];
        this.tvOverviewProsody = (TextView) bindings[9];
        this.containerTurns = (LinearLayout) bindings[10];
        this.btnTryAgainRow = (Button) bindings[11];
        this.btnLevelUpSpeaking = (Button) bindings[12];
        this.btnChooseRoleplay = (Button) bindings[13];
        this.layoutReplay = (LinearLayout) bindings[14];
        this.btnClose = (View) bindings[15];
        this.btnResultReplay = (Button) bindings[16];
        this.btnResultSwapRole = (Button) bindings[17];
        this.btnResultRelearn = (Button) bindings[18];
        this.progressBar = (ProgressBar) bindings[19];
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, the binding is stored as the root's tag,
        // which is how DataBindingUtil finds this instance again for the same view.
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
    public static FragmentSpeakResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_speak_result, root, attachToRoot);
    }

    @NonNull
    public static FragmentSpeakResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeakResultBinding bind(@NonNull View view) {
        return (FragmentSpeakResultBinding) DataBindingUtil.bind(view);
    }
}
