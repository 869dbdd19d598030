/*
 * Binds the home tab layout, swapping an included flash-sale block for a spacer depending on the
 * view model's countdown. setTabViewModel stores the PurchaseViewModel and sets bit 2.
 * executeBindings registers the countdown LiveData at local field 0, so value changes come back
 * through onFieldChange as bit 1 and trigger a rebind. A positive countdown shows the block and
 * hides the spacer, while zero or no value does the opposite. The included binding also gets the
 * view model, lifecycle owner and invalidations, and is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PurchaseViewModel;
import pager.BindingAdapters;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.widgets.WrapContentHeightViewPager;
import androidx.lifecycle.MutableLiveData;

public class HomeTabBinding extends HomeContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedIds;
    @Nullable
    private static final SparseIntArray sViewIds;
    private final Space timerBlock;
    @NonNull
    private final LinearLayout tabContainer;
    @Nullable
    private final SingleTextBindingBase flashSaleBlock2;
    /**
     * Dirty bits: 1 countdown value changed, 2 new view model, 4 full invalidation.
     */
    private long pendingFlags = -1L;

    static {
        // flash sale
        sIncludedIds = new ViewDataBinding.IncludedLayouts(14);
        // The included flash-sale layout sits in the view at slot 1 and its binding is stored at
        // slot 5; slots 0 to 2 are found through layout binding tags.
        sIncludedIds.setIncludes(
                1,
                new String[]{"layout_flash_sale"},
                new int[]{5},
                new int[]{R.layout.layout_flash_sale}
        );
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.flash_sale_linear_recycler, 3);
        sViewIds.put(R.id.flash_sale_add_to_cart_button, 4);
        sViewIds.put(R.id.play_with_friend_button, 6);
        sViewIds.put(R.id.count_label, 7);
        sViewIds.put(R.id.recyclerview, 8);
        sViewIds.put(R.id.footer_layout, 9);
        sViewIds.put(R.id.weekly_flash_sale_notification, 10);
        sViewIds.put(R.id.linear_top_flash_sale, 11);
        sViewIds.put(R.id.linear_top_weekly_flash_sale, 12);
        sViewIds.put(R.id.linear_bot_flash_sale, 13);
    }

    public HomeTabBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                14,
                sIncludedIds,
                sViewIds
        ));
    }

    private HomeTabBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // localFieldCount 1 reserves the slot for the countdown LiveData. The two nested view
        // bindings are created with bind only when their slot holds a view, and are null
        // otherwise.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[6],                                                            // play with friend
                (LinearLayout) bindings[10],                                                        // weekly flash sale
                bindings[3] != null
                        ? RecyclerFrameBinding.bind((View) bindings[3])
                        : null,
                (LinearLayoutCompat) bindings[11],                                                  // linear top flash sale
                (RecyclerView) bindings[12],                                                        // linear top weekly flash sale
                (RecyclerView) bindings[8],                                                         // recycler view
                (ConstraintLayout) bindings[0],
                bindings[4] != null
                        ? StatsPanelBinding2.bind((View) bindings[4])           // flash sale add to cart
                        : null,
                (TextView) bindings[7],
                (LinearLayout) bindings[9],
                (WrapContentHeightViewPager) bindings[13]
        );
        // The slot 1 container, the slot 2 spacer and the content layout have their binding tags
        // cleared. The included binding is linked so that its rebind requests go through this one.
        this.tabContainer = (LinearLayout) bindings[1];
        this.tabContainer.setTag(null);
        this.flashSaleBlock2 = (SingleTextBindingBase) bindings[5];
        this.setContainedBinding(this.flashSaleBlock2);
        this.timerBlock = (Space) bindings[2];
        this.timerBlock.setTag(null);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onTimerValueChanged(MutableLiveData<Long> data, int fieldId) {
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
        // Only local field 0, the countdown LiveData, is observed; a whole-object change (fieldId
        // 0) sets bit 1 and returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onTimerValueChanged((MutableLiveData<Long>) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner so its own LiveData expressions are observed.
        flashSaleBlock2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean dataBound = false;
        // Variable id 6 expects a PurchaseViewModel; other ids return false.
        if (6 == variableId) {
            dataBound = true;
            this.setTabViewModel((PurchaseViewModel) value);
        }

        return dataBound;
    }

    public void setTabViewModel(@Nullable PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0x0L;
        }

        final PurchaseViewModel localViewModel = this.viewModel;

        // the spacer takes the flash sale block's place once the time has run out
        boolean outTime = false;
        boolean outTime1 = false;

        // 0x7 means any of the three bits. It re-registers the countdown LiveData, or drops the
        // observer when the view model is null, and reads the value; safeUnbox maps null to 0.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LiveData<Long> timer = localViewModel != null ? localViewModel.getFlashSaleCountdown() : null;
            updateLiveDataRegistration(0, timer);
            final long timeVal = safeUnbox(timer != null ? timer.getValue() : null);
            // outTime and outTime1 are complements. Example: a value of 90 gives true and false,
            // showing the block and hiding the spacer; 0 or a negative value gives false and true.
            outTime = timeVal > 0;
            outTime1 = timeVal <= 0;
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            BindingAdapters.setVisibleOrGone(flashSaleBlock2.getRoot(), outTime);
            BindingAdapters.setVisibleOrGone(this.timerBlock, outTime1);
        }
        // 0x6 passes the view model on when it changed or everything was invalidated, not on
        // countdown updates alone.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            flashSaleBlock2.setViewModel(localViewModel);
        }

        // Flushes the included binding's pending work in the same pass.
        executeBindingsOn(this.flashSaleBlock2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0x0L) {
                return true;
            }
        }

        if (flashSaleBlock2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, so the next pass recomputes
            // visibility and passes the view model on.
            this.pendingFlags = 0x4L;
        }
        flashSaleBlock2.invalidateAll();
        requestRebind();
    }
}
