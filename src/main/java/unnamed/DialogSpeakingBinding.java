/*
 * Binds the speaking-dialog layout: a static table maps nineteen view ids to slots 1–19 of the
 * array that ViewDataBinding.mapBindings fills, and slot 0 holds the root. The public constructor
 * builds that array, and the private one hands three of its views to the base class, casts the
 * rest, tags the root view with this binding and marks everything dirty. The binding has no
 * expressions, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether
 * that value is non-zero. setVariable accepts one variable id.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class DialogSpeakingBinding extends DialogSpeakingBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rv_dialog_turns, 4);
        sViewsWithIds.put(R.id.bottom_controls, 5);
        sViewsWithIds.put(R.id.container_mic_panel, 6);
        sViewsWithIds.put(R.id.ripple_ring_outer, 7);
        sViewsWithIds.put(R.id.ripple_ring_mid, 8);
        sViewsWithIds.put(R.id.ripple_ring_inner, 9);
        sViewsWithIds.put(R.id.btn_mic, 10);
        sViewsWithIds.put(R.id.tv_mic_instruction, 11);
        sViewsWithIds.put(R.id.container_next, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.container_all_done, 14);
        sViewsWithIds.put(R.id.btn_replay, 15);
        sViewsWithIds.put(R.id.iv_btn_replay_icon, 16);
        sViewsWithIds.put(R.id.tv_btn_replay_label, 17);
        sViewsWithIds.put(R.id.btn_swap_role, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
    }

    public DialogSpeakingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 is the slot count: the root at 0 plus ids 1–19. Null means the layout has no included
        // layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    private DialogSpeakingBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots 9, 8 and 7 are the inner, middle and outer ripple rings, passed in that order.
        super(dataBindingComponent, view, (View) mapBindings[9], (View) mapBindings[8], (View) mapBindings[7]);
        // Type-check the remaining bound views.
        LinearLayout bottomControls = (LinearLayout) mapBindings[5];
        ImageView btnClose = (ImageView) mapBindings[2];
        LinearLayout btnContinue = (LinearLayout) mapBindings[19];
        ImageView btnMic = (ImageView) mapBindings[10];
        ImageView btnNext = (ImageView) mapBindings[13];
        LinearLayout btnReplay = (LinearLayout) mapBindings[15];
        LinearLayout btnSwapRole = (LinearLayout) mapBindings[18];
        LinearLayout containerAllDone = (LinearLayout) mapBindings[14];
        LinearLayout containerMicPanel = (LinearLayout) mapBindings[6];
        LinearLayout containerNext = (LinearLayout) mapBindings[12];
        ImageView replayIcon = (ImageView) mapBindings[16];
        LinearLayout progressBar = (LinearLayout) mapBindings[3];
        RecyclerView dialogTurns = (RecyclerView) mapBindings[4];
        LinearLayout topBar = (LinearLayout) mapBindings[1];
        TextView replayLabel = (TextView) mapBindings[17];
        TextView micInstruction = (TextView) mapBindings[11];
        // Slot 0 is the root and must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        // Stores the binding on the view under R.id.dataBinding, so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so executing bindings just clears the dirty bits and
            // writes nothing to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Takes the same lock as invalidateAll and executeBindings, so the flag is read
            // consistently.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 6 is accepted; any other id returns false.
        if (6 != i) {
            return false;
        }
        // The value must be a SpeakingConversationViewModel or null, or the cast throws; it is not
        // stored.
        SpeakingConversationViewModel viewModel = (SpeakingConversationViewModel) baseViewModel;
        return true;
    }
}
