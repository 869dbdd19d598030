/*
 * Binds the conversation dialog layout. It maps twenty view ids to array slots and passes the
 * resolved views to the base class in a fixed order. Of the layout variables, it accepts only id
 * 6, typed as ShadowingViewModel. No expressions are evaluated, so executeBindings only clears the
 * dirty state.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public final class ConversationDialogBinding extends DataBindingBase
{

    /**
     * Numbers 1 to 20 are the array slots mapBindings fills for these ids; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rv_dialog_turns, 4);
        sViewsWithIds.put(R.id.bottom_controls, 5);
        sViewsWithIds.put(R.id.container_mic_panel, 6);
        sViewsWithIds.put(R.id.ripple_container, 7);
        sViewsWithIds.put(R.id.ripple_ring_outer, 8);
        sViewsWithIds.put(R.id.ripple_ring_mid, 9);
        sViewsWithIds.put(R.id.ripple_ring_inner, 10);
        sViewsWithIds.put(R.id.btn_mic, 11);
        sViewsWithIds.put(R.id.tv_mic_instruction, 12);
        sViewsWithIds.put(R.id.container_next, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.container_all_done, 15);
        sViewsWithIds.put(R.id.btn_replay, 16);
        sViewsWithIds.put(R.id.iv_btn_replay_icon, 17);
        sViewsWithIds.put(R.id.tv_btn_replay_label, 18);
        sViewsWithIds.put(R.id.btn_swap_role, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
    }

    public ConversationDialogBinding(DataBindingComponent databindingcomponent, View view)
    {
        // Twenty-one slots: the root plus the twenty registered ids.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 21, null, sViewsWithIds));
    }

    private ConversationDialogBinding(DataBindingComponent databindingcomponent, View view, Object[] views)
    {
        // The casts follow the base constructor's parameter order, not slot order; a view whose
        // real type differs from its cast throws ClassCastException here.
        super(databindingcomponent, view, (ImageView)views[2], (LinearLayout)views[20], (ImageView)views[11], (ImageView)views[14], (LinearLayout)views[16], (LinearLayout)views[19], (LinearLayout)views[15], (LinearLayout)views[6], (LinearLayout)views[13], (ImageView)views[17], (LinearLayout)views[3], (FrameLayout)views[7], (View)views[10], (View)views[9], (View)views[8], (RecyclerView)views[4], (TextView)views[18], (TextView)views[12]);
        ((ConstraintLayout)views[0]).setTag(null);
        // The dataBinding tag on the root lets later lookups find this binding instead of creating
        // another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With no expressions, clearing the flags is the whole binding pass.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Sets a single nonzero bit, so hasPendingBindings returns true until executeBindings
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // variable id 6 is the only one this layout binds
        if (6 == variableId)
        {
            // A value of any other type fails here with ClassCastException, while null passes; the
            // value is not kept afterwards.
            ShadowingViewModel viewModel = (ShadowingViewModel) variable;
            return true;
        }
        // Returning false tells the caller that this binding did not accept the variable id.
        return false;
    }
}
