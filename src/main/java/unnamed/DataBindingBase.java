/*
 * Holds the views of one data-binding layout as final fields, so callers reach each view through a
 * field instead of a lookup. Every field is set once, in the protected constructor, from an
 * argument of the same name. The @NonNull marks mean each view is expected to exist in the layout.
 * No binding variables or update logic are declared here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The data-binding base class that ConversationDialogBinding implements: the views of its layout, by id. */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout btnContinue;

    @NonNull
    public final ImageView btnMic;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final LinearLayout btnReplay;

    @NonNull
    public final LinearLayout btnSwapRole;

    @NonNull
    public final LinearLayout containerAllDone;

    @NonNull
    public final LinearLayout containerMicPanel;

    @NonNull
    public final LinearLayout containerNext;

    @NonNull
    public final ImageView ivBtnReplayIcon;

    @NonNull
    public final LinearLayout progressBar;

    /**
     * rippleContainer is a FrameLayout, and the three ring fields below are typed as plain View,
     * so only the base View API is available on them through this binding.
     */
    @NonNull
    public final FrameLayout rippleContainer;

    @NonNull
    public final View rippleRingInner;

    @NonNull
    public final View rippleRingMid;

    @NonNull
    public final View rippleRingOuter;

    /**
     * Only the RecyclerView itself is kept. Its adapter and layout manager are not set here and
     * must be attached by the code that holds the binding.
     */
    @NonNull
    public final RecyclerView rvDialogTurns;

    @NonNull
    public final TextView tvBtnReplayLabel;

    @NonNull
    public final TextView tvMicInstruction;

    /**
     * Only subclasses can call this. Each view argument goes into the field of the same name, and
     * the binding component and root go to ViewDataBinding.
     */
    protected DataBindingBase(Object _bindingComponent, View _root, ImageView btnClose, LinearLayout btnContinue, ImageView btnMic, ImageView btnNext, LinearLayout btnReplay, LinearLayout btnSwapRole, LinearLayout containerAllDone, LinearLayout containerMicPanel, LinearLayout containerNext, ImageView ivBtnReplayIcon, LinearLayout progressBar, FrameLayout rippleContainer, View rippleRingInner, View rippleRingMid, View rippleRingOuter, RecyclerView rvDialogTurns, TextView tvBtnReplayLabel, TextView tvMicInstruction) {
        // The trailing 0 is ViewDataBinding's count of local observable fields, so this binding
        // tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnMic = btnMic;
        this.btnNext = btnNext;
        this.btnReplay = btnReplay;
        this.btnSwapRole = btnSwapRole;
        this.containerAllDone = containerAllDone;
        this.containerMicPanel = containerMicPanel;
        this.containerNext = containerNext;
        this.ivBtnReplayIcon = ivBtnReplayIcon;
        this.progressBar = progressBar;
        this.rippleContainer = rippleContainer;
        this.rippleRingInner = rippleRingInner;
        this.rippleRingMid = rippleRingMid;
        this.rippleRingOuter = rippleRingOuter;
        this.rvDialogTurns = rvDialogTurns;
        this.tvBtnReplayLabel = tvBtnReplayLabel;
        this.tvMicInstruction = tvMicInstruction;
    }
}
