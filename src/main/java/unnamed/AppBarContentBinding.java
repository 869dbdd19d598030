/*
 * Data-binding class for an app bar layout: the constructor finds the root coordinator layout and
 * four id-tagged views in one pass, hands the frame layout to the superclass, and stores itself on
 * the root view's tag. setVariable and onFieldChange change nothing, so one dirty bit is the only
 * rebinding state kept.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.layout.ContentFrame;
import androidx.databinding.DataBindingComponent;

public final class AppBarContentBinding extends AppBarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
     * which has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.appBar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.actionbar_layout, 3);
        VIEWS_WITH_IDS.put(R.id.content_frame, 4);
    }

    public AppBarContentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four ids above. Each cast below must match the view type
        // in the layout, or construction throws ClassCastException.
        Object[] os = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEWS_WITH_IDS);
        FrameLayout frameLayout = (FrameLayout) os[3];
        AppBarLayout appBarLayout = (AppBarLayout) os[1];
        ContentFrame contentFrame = (ContentFrame) os[4];
        Toolbar toolbar = (Toolbar) os[2];
        super(dataBindingComponent, view, frameLayout);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) os[0]).setTag(null);
        // Storing the binding on the root view under the dataBinding id lets later lookups of this
        // view return this instance; invalidateAll then sets the dirty bit and requests the first
        // rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object viewModel) {
        return true;
    }
}
