/*
 * Binds the home screen layout: it resolves 22 view slots and keeps one nested data binding live,
 * a LatestVideoCardBinding from an included layout. Several other child layouts are wrapped in
 * view bindings during construction, each only when its slot holds a view. executeBindings writes
 * no view itself: it clears the dirty bits and flushes headerBinding. The lifecycle owner,
 * invalidation and pending checks are all forwarded to that nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.HomeViewModel;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.widgets.LuckyWheelFloatingView;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

public class HomeScreenBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedIds;
    @Nullable
    private static final SparseIntArray sViewIds;
    // views
    @NonNull
    private final FrameLayout headerFrame;
    @NonNull
    private final LinearLayout learningTab;
    @NonNull
    private final LinearLayout streakContainer;
    @NonNull
    private final LinearLayout wheelContainer;
    @NonNull
    private final LinearLayout tipContainer;
    /**
     * Dirty bits: 1 when the header binding reports a change, 4 from invalidateAll; the
     * constructor replaces the all-set start value.
     */
    private long pendingFlags = -1L;

    static {
        // Twenty-two slots. The included layout sits inside the view at slot 4 and its binding
        // goes to slot 10; slots 0 to 5 are found through layout binding tags, the rest through
        // the ids below.
        sIncludedIds = new ViewDataBinding.IncludedLayouts(22);
        sIncludedIds.setIncludes(
                4,
                new String[]{"layout_continue_learning_tab_home_new"},
                new int[]{10},
                new int[]{R.layout.layout_continue_learning_tab_home_new}
        );
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.collapsing_toolbar_nested_scroll_view, 6);
        sViewIds.put(R.id.loading_view, 7);
        sViewIds.put(R.id.sum_card, 8);
        sViewIds.put(R.id.panel, 9);
        sViewIds.put(R.id.recent_btn, 11);
        sViewIds.put(R.id.volume_cards, 12);
        sViewIds.put(R.id.banner, 13);
        sViewIds.put(R.id.viewpager, 14);
        sViewIds.put(R.id.cpi, 15);
        sViewIds.put(R.id.header_recycler, 16);
        sViewIds.put(R.id.footer_recycler, 17);
        sViewIds.put(R.id.v, 18);
        sViewIds.put(R.id.layout_daily_flash_deal, 19);
        sViewIds.put(R.id.main_screen, 20);
        sViewIds.put(R.id.lucky_wheel, 21);
    }

    public HomeScreenBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                22,
                sIncludedIds,
                sViewIds
        ));
    }

    private HomeScreenBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // localFieldCount 1 is the single observed slot, used for the header binding. Slots 6 to 9
        // are wrapped with their bind methods only when present, so a missing view yields null for
        // that binding instead of a bind call.
        super(
                bindingComponent,
                root,
                1,
                (LinearLayout) bindings[15],
                (ViewPager2) bindings[14],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[5],
                (LatestVideoCardBinding) bindings[10],
                bindings[7] != null
                        ? SummaryCardBinding.bind((View) bindings[7])
                        : null,
                bindings[6] != null
                        ? ProfileHeaderBinding.bind((View) bindings[6])
                        : null,
                bindings[8] != null
                        ? DropdownInputBinding.bind((View) bindings[8])
                        : null,
                bindings[9] != null
                        ? PanelLayoutsBinding.bind((View) bindings[9])
                        : null,
                (LuckyWheelFloatingView) bindings[21],
                (LinearLayout) bindings[18],
                (SwipeRefreshLayout) bindings[11],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[16],
                (NestedScrollView) bindings[12],
                (StreakFloatButtonView) bindings[20],
                (TextView) bindings[19]
        );
        // Clears the binding tags on frameContainer and on the five containers kept below;
        // setContainedBinding routes the header binding's rebind requests through this one.
        this.frameContainer.setTag(null);
        this.setContainedBinding(this.headerBinding);

        this.headerFrame = (FrameLayout) bindings[0];
        this.headerFrame.setTag(null);
        this.learningTab = (LinearLayout) bindings[1];
        this.learningTab.setTag(null);
        this.streakContainer = (LinearLayout) bindings[2];
        this.streakContainer.setTag(null);
        this.wheelContainer = (LinearLayout) bindings[3];
        this.wheelContainer.setTag(null);
        this.tipContainer = (LinearLayout) bindings[4];
        this.tipContainer.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onHeaderChanged(LatestVideoCardBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. A whole-object change (fieldId 0) sets bit 1 and
        // asks for a rebind; anything else is ignored.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((LatestVideoCardBinding) object, fieldId);
        }

        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the header binding is observed with the same owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean dataBound = false;
        // Variable id 6 expects a HomeViewModel; other ids return false.
        if (6 == variableId) {
            dataBound = true;
            this.setStreakViewModel((HomeViewModel) value);
        }

        return dataBound;
    }

    public void setStreakViewModel(@Nullable HomeViewModel viewModel) {
        // Only stores the value; unlike the other setters here, it sets no dirty bit and requests
        // no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears all dirty bits; with no expressions of its own, the only work is flushing the
        // header binding.
        synchronized (this) {
            this.pendingFlags = 0x0L;
        }

        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0x0L) {
                return true;
            }
        }

        // Also reports true while only the header binding still has work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, invalidates the header binding and schedules a pass that executes both.
            this.pendingFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
}
