/*
 * Data-binding class for the home content layout. It maps the inflated views into a nine-slot
 * array and checks that the banner has its required child views. It binds three section views and
 * wires the included layout in slot 6, which is cast to HomeViewModel and held as target. A long
 * dirtyFlags bitmask records what has changed: onFieldChange and setVariable set bits,
 * invalidateAll sets bit 3, and executeBindings takes the mask under the lock. executeBindings
 * then shows or hides the included layout's root from the continueLearning live data of the
 * ListeningViewModel variable. Pending checks, invalidation, execution and the lifecycle owner are
 * also forwarded to the included binding.
 */
package unnamed;

import app.bind.SingleLiveEvent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;

public final class HomeContentBinding extends LayoutViewHolder {
    public static final TaggedHolder2 INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    // bit 0: continue-learning live data, bit 1: included layout, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    static {
        // Sized for the 9 binding slots passed to mapBindings; the included layout fills slot 6
        // and is registered under index 1.
        TaggedHolder2 taggedHolder2 = new TaggedHolder2(9);
        INCLUDES = taggedHolder2;
        int[] iArr = new int[]{6};
        int[] iArr2 = new int[]{R.layout.layout_continue_learning_tab_home_new};
        taggedHolder2.setCachedArrays(1, new String[]{"layout_continue_learning_tab_home_new"}, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps view IDs to their array slots; slots 0, 1 and 6 are left out here because the
        // constructor handles them directly.
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.layoutBanner, 2);
        sparseIntArray.put(R.id.sectionVideo, 3);
        sparseIntArray.put(R.id.sectionListeningNews, 4);
        sparseIntArray.put(R.id.sectionShorts, 5);
        sparseIntArray.put(R.id.swipeRefresh, 7);
        sparseIntArray.put(R.id.scrollContainer, 8);
    }

    public HomeContentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private HomeContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (HomeViewModel) objArr[6]);
        View view2 = (View) objArr[2];
        checkBanner: {
            // A null banner slot is skipped; otherwise missingId ends up naming the first absent
            // child, and its resource name goes into the exception message.
            if (view2 != null) {
                // the banner layout must contain its description and title views
                int missingId = R.id.tv_banner_desc;
                if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_banner_desc, view2) != null) {
                    missingId = R.id.tv_banner_title;
                    if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_banner_title, view2) != null) {
                        LinearLayout bannerLayout = (LinearLayout) view2;
                        break checkBanner;
                    }
                }
                String resourceName = view2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        NestedScrollView nestedscrollview = (NestedScrollView) objArr[8];
        View view3 = (View) objArr[4];
        // Each section slot is optional; it is bound only when present, and the result of bind is
        // not kept.
        if (view3 != null) {
            SectionBinding.bind(view3);
        }
        View view4 = (View) objArr[5];
        if (view4 != null) {
            SectionBinding.bind(view4);
        }
        View view5 = (View) objArr[3];
        if (view5 != null) {
            SectionBinding.bind(view5);
        }
        SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) objArr[7];
        HomeViewModel homeviewmodel = (HomeViewModel) this.target;
        if (homeviewmodel != null) {
            // Registers the included binding as a child so this binding's lifecycle drives it.
            setContainedBinding(homeviewmodel);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // Tags the root view with this binding, then invalidateAll schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean continueVisible;
        // The mask is copied and cleared under the same lock the setters use, so bits set while
        // the bindings run stay for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListeningViewModel listeningViewModel = (ListeningViewModel) this.extra;
        // 13 covers bits 0, 2 and 3, so a change in the included layout alone (bit 1) does not
        // recompute visibility; for example, after setVariable dirty is 4, 4 & 13 = 4, and
        // visibility is refreshed.
        long changed = dirty & 13L;
        if (changed != 0) {
            SingleLiveEvent multisourcelivedata = null;
            if (listeningViewModel != null) {
                multisourcelivedata = listeningViewModel.continueLearning;
            }
            // Observes the live data as local field 0, so its changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, multisourcelivedata);
            Boolean bool = multisourcelivedata == null ? null : (Boolean) multisourcelivedata.getValue();
            // A missing view model, live data or value counts as false, which hides the root.
            continueVisible = bool != null ? bool : false;
        } else {
            continueVisible = false;
        }
        if (changed != 0) {
            View root = ((HomeViewModel) this.target).root;
            root.setVisibility(!continueVisible ? View.GONE : View.VISIBLE);
        }
        ((HomeViewModel) this.target).executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when the included binding has work left, even if this mask is clear.
        if (((HomeViewModel) this.target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set; it falls inside the 13 mask, so the next executeBindings
            // recomputes visibility.
            this.dirtyFlags = 8;
        }
        ((HomeViewModel) this.target).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (live data) sets bit value 1 and local field 1 (included layout) sets bit
        // value 2; both count only for fieldId 0, and anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((HomeViewModel) this.target).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted, as the ListeningViewModel; other ids return false
        // without changing state.
        if (6 != variableId) {
            return false;
        } else {
            this.extra = (ListeningViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
    }

}
