/*
 * Binding for a layout with a header title, a browser icon, a swipe-refresh container, a scroll
 * container and four section views. The constructor pulls each view from the slots mapBindings
 * fills, wraps each section view that is present in a SectionBinding and hands everything to
 * ScreenBinding. No expressions are bound, so dirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;

public final class HomeBinding extends ScreenBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not in this map and
     * are read by the constructor as the two LinearLayouts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionReading, 2);
        sViewsWithIds.put(R.id.sectionShorts, 3);
        sViewsWithIds.put(R.id.sectionVideo, 4);
        sViewsWithIds.put(R.id.sectionBooks, 5);
        sViewsWithIds.put(R.id.tvHeaderTitle, 6);
        sViewsWithIds.put(R.id.ivBrowser, 7);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
        sViewsWithIds.put(R.id.scrollContainer, 9);
    }


    public HomeBinding(final DataBindingComponent bindingComponent, final View root) {
        // Asks mapBindings for 10 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Section slots are passed in the order 5, 2, 3, 4. A missing section view gives null
        // instead of a SectionBinding.
        super(bindingComponent, root, (ImageView) bindings[7], (LinearLayout) bindings[0],
            (NestedScrollView) bindings[9],
            bindings[5] != null ? SectionBinding.bind((View) bindings[5]) : null,
            bindings[2] != null ? SectionBinding.bind((View) bindings[2]) : null,
            bindings[3] != null ? SectionBinding.bind((View) bindings[3]) : null,
            bindings[4] != null ? SectionBinding.bind((View) bindings[4]) : null,
            (SwipeRefreshLayout) bindings[8]);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags root with this binding under R.id.dataBinding before the first rebind is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int localFieldIndex) {
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int viewModelId, Object references) {
        // Accepts only variable id 6 and ignores the value passed with it; any other id returns
        // false.
        if (6 == viewModelId) {
            return true;
        }

        return false;
    }
}
