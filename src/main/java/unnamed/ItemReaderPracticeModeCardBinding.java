/*
 * Data-binding class for a practice-mode card layout. The constructor looks up the card's views
 * through the static id table, passes them to the base binding, tags the inflated view with this
 * binding and marks everything dirty. The layout has no variables, so setVariable accepts any id
 * and field changes are ignored. executeBindings only clears the dirty flags, and
 * hasPendingBindings reports true until that happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class ItemReaderPracticeModeCardBinding extends BaseDataBinding
{
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivModeIcon, 1);
        VIEW_IDS.put(R.id.ivDoneBadge, 2);
        VIEW_IDS.put(R.id.tvModeName, 3);
        VIEW_IDS.put(R.id.tvModeDesc, 4);
        VIEW_IDS.put(R.id.tvModeMeta, 5);
        VIEW_IDS.put(R.id.btnMode, 6);
    }

    /**
     * Starts at -1 (all bits set), so pending bindings report true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemReaderPracticeModeCardBinding(final DataBindingComponent div, final View inflationResult)
    {
        // Seven slots: the root plus the six ids in VIEW_IDS.
        this(div, inflationResult, mapBindings(div, inflationResult, 7, null, VIEW_IDS));
    }

    private ItemReaderPracticeModeCardBinding(final DataBindingComponent div, final View inflationResult, final Object[] bindings)
    {
        // The base constructor's order differs from slot order, e.g. slot 2 (done badge) is passed
        // before slot 1 (mode icon), and slot 6 is passed as a TextView.
        super(div, inflationResult, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);

        final LinearLayout _root = (LinearLayout) bindings[0];
        _root.setTag(null);
        // Tagging the inflated view with this binding lets it be found again from the view.
        inflationResult.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0 is the only flag this layout uses; a rebind is then requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel)
    {
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }
}
