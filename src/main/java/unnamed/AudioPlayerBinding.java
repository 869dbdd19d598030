/*
 * Binds the audio player layout with no variables or expressions. It maps eight view ids to array
 * slots, hands the resolved views to the base class and keeps a dirty flag that only ever becomes
 * "all bound" once executeBindings has run.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class AudioPlayerBinding extends AudioPlayerBindingBase
{

    /**
     * Each id's number is the slot mapBindings fills for that view; slot 0 is the layout root,
     * which has no id here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.tvPosition, 1);
        sViewsWithIds.put(R.id.seekAudio, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.btnSpeed, 4);
        sViewsWithIds.put(R.id.btnRewind, 5);
        sViewsWithIds.put(R.id.btnPlayPause, 6);
        sViewsWithIds.put(R.id.btnForward, 7);
        sViewsWithIds.put(R.id.btnLoop, 8);
    }

    public AudioPlayerBinding(DataBindingComponent databindingcomponent, View view)
    {
        // Nine slots: the root plus the eight ids registered above.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 9, null, sViewsWithIds));
    }

    private AudioPlayerBinding(DataBindingComponent databindingcomponent, View view, Object[] views)
    {
        // The slot order must match the base constructor's parameter order; swapping two slots of
        // the same widget type would bind the wrong view without any error.
        super(databindingcomponent, view, (LinearLayout)views[0], (TextView)views[7], (ImageView)views[8], (ImageView)views[6], (TextView)views[5], (TextView)views[4], (SeekBar)views[2], (TextView)views[3], (TextView)views[1]);
        mboundView0.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // state.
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as accepted, although none is stored.
        return true;
    }
}
