/*
 * Binds the ring-progress layout: three view ids map to slots 1–3 of the mapBindings array, and
 * slot 0 is the root LinearLayout. The private constructor passes the ring and its two text views
 * to the base class, tags the view with this binding and marks it dirty. With no expressions,
 * executeBindings only clears dirtyFlags.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.CircleProgressBar;
import androidx.databinding.DataBindingComponent;

public final class RingProgressBinding extends RingProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvRingLabel, 1);
        sViewsWithIds.put(R.id.ring, 2);
        sViewsWithIds.put(R.id.tvRingValue, 3);
    }

    public RingProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots: the root at 0 plus ids 1–3, with no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private RingProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base class takes the ring (slot 2), then the label (slot 1), then the value text
        // (slot 3).
        super(dataBindingComponent, view, (CircleProgressBar) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[3]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is this binding's dirty bit; hasPendingBindings reports true until executeBindings
            // zeroes it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Every variable id is accepted, and the value is ignored.
        return true;
    }
}
