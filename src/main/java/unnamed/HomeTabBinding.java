/*
 * Binds the home tab layout. Static tables give each view a slot in a ten-slot array. The
 * constructor checks the banner, binds four section views and links the included layout holder.
 * executeBindings shows or hides that included layout based on the view model's derivedState
 * LiveData. Pending work is kept as bits in dirtyFlags, which onFieldChange, setVariable and
 * invalidateAll set and executeBindings consumes. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner also pass their call on to the included holder.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabBinding extends LayoutViewHolder {

    /**
     * Describes the one included layout: its tag name, its slot 7 and its layout resource.
     */
    public static final TaggedHolder2 includes;
    /**
     * Maps view ids to their slots. Slots 0 and 1 are not listed here; the constructor reads them
     * as the root and content views.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 means derivedState changed, 2 means the included holder changed, 4 means a new view
     * model and 8 means a full rebind. It starts at -1, with every bit set, until invalidateAll
     * narrows it to 8.
     */
    public long dirtyFlags;

    static {
        // Slot 7 is the included layout; the constructor casts os[7] to DalmeZoViewHolder, so
        // the index here and there must agree.
        includes = new TaggedHolder2(10);
        includes.setCachedArrays(1, new String[]{"layout_continue_learning_tab_home_new"}, new int[]{7}, new int[]{R.layout.layout_continue_learning_tab_home_new});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutBanner, 2);
        viewIdMap.put(R.id.sectionNews, 3);
        viewIdMap.put(R.id.sectionBilingual, 4);
        viewIdMap.put(R.id.sectionBooks, 5);
        viewIdMap.put(R.id.sectionChemStories, 6);
        viewIdMap.put(R.id.swipeRefresh, 8);
        viewIdMap.put(R.id.scrollContainer, 9);
    }

    public HomeTabBinding(DataBindingComponent ui, View view) {
        this(ui, view, ViewDataBinding.mapBindings(ui, view, 10, includes, viewIdMap));
    }

    private HomeTabBinding(DataBindingComponent ui, View view, Object[] os) {
        super(ui, view, (DalmeZoViewHolder) os[7]);
        this.dirtyFlags = -1L;
        // The banner layout must contain both of its text views
        Object bannerObject = os[2];
        if (bannerObject != null) {
            View bannerView = (View) bannerObject;
            // Stays 0 only when both text views are found. Otherwise it holds the first missing
            // id, checking the description before the title.
            int missingId = 0;
            if ((TextView) ViewLookup.findChildViewById(R.id.tv_banner_desc, bannerView) == null) {
                missingId = R.id.tv_banner_desc;
            } else if ((TextView) ViewLookup.findChildViewById(R.id.tv_banner_title, bannerView) == null) {
                missingId = R.id.tv_banner_title;
            } else {
                LinearLayout banner = (LinearLayout) bannerView;
            }
            if (missingId != 0) {
                String resourceName = bannerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        NestedScrollView scrollContainer = (NestedScrollView) os[9];
        Object bilingualSection = os[4];
        if (bilingualSection != null) {
            // A null slot is skipped, so an absent section view is passed over here, unlike a
            // banner missing one of its text views.
            SectionBinding.bind((View) bilingualSection);
        }
        Object booksSection = os[5];
        if (booksSection != null) {
            SectionBinding.bind((View) booksSection);
        }
        Object storiesSection = os[6];
        if (storiesSection != null) {
            SectionBinding.bind((View) storiesSection);
        }
        Object newsSection = os[3];
        if (newsSection != null) {
            SectionBinding.bind((View) newsSection);
        }
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) os[8];
        DalmeZoViewHolder y = (DalmeZoViewHolder) this.target;
        if (y != null) {
            y.binding = this;
        }

        LinearLayout root = (LinearLayout) os[0];
        root.setTag(null);

        ConstraintLayout content = (ConstraintLayout) os[1];
        content.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during the rebind sets a bit for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReadingViewModel2 viewModel = (ReadingViewModel2) extra;
        // 13 covers bits 1, 4 and 8, so visibility is recomputed after a derivedState change, a
        // new view model or a full rebind. With dirty = 2 alone this is skipped, and only the
        // included holder rebinds.
        long visibilityDirty = dirty & 13L;
        boolean bool = false;
        if (visibilityDirty != 0L) {

            LiveData p = null;
            if (viewModel != null) {
                p = viewModel.derivedState;
            }
            // Registers derivedState as listener 0, so its later changes reach onFieldChange with
            // index 0. A null view model registers null.
            updateRegistration(0, p);
            Boolean value = null;
            if (p != null) {
                value = (Boolean) p.getValue();
            }
            // A null view model, null LiveData or null value all count as false, which hides the
            // included layout.
            bool = value != null ? value : false;
        }
        if (visibilityDirty != 0L) {
            View recentRoot = ((DalmeZoViewHolder) this.target).root;
            Intrinsics.checkNotNullParameter(recentRoot, "view");
            // 8 is View.GONE and 0 is View.VISIBLE.
            recentRoot.setVisibility(!bool ? 8 : 0);
        }
        ((DalmeZoViewHolder) this.target).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (((DalmeZoViewHolder) this.target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        ((DalmeZoViewHolder) this.target).invalidateAll();
        requestRebind();
    }

    /**
     * Index 0, the LiveData, sets bit 1, and index 1, the included holder, sets bit 2. Only
     * fieldId 0 counts; every other case returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        if (index != 0) {
            if (index == 1) {
                DalmeZoViewHolder holder = (DalmeZoViewHolder) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData liveData = (LiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((DalmeZoViewHolder) this.target).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, BindableViewModel model) {
        // Only variable id 6 is taken: it sets bit 4, notifies and rebinds. Any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            extra = (ReadingViewModel2) model;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }

}
