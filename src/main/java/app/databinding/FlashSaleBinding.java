/*
 * Binds a list screen whose included flash-sale block is visible only while the view model's
 * countdown is above zero. setFlashSaleViewModel stores the PurchaseViewModel and sets bit 4.
 * executeBindings then registers the countdown LiveData at local field 0, so each later value
 * change arrives through onFieldChange as bit 1 and causes another rebind. The included binding
 * gets the same view model, lifecycle owner and invalidations, and is flushed at the end of each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PurchaseViewModel;
import pager.BindingAdapters;

import com.evvotec.englisheveryday.R;
import androidx.lifecycle.MutableLiveData;

public class FlashSaleBinding extends ListScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts flashSaleFlags;
    @Nullable
    private static final SparseIntArray flashSaleIds;

    // views
    @NonNull
    private final LinearLayout flashSaleContainer;
    /**
     * Dirty bits: 1 countdown changed, 2 included binding changed, 4 new view model, 8 full
     * invalidation.
     */
    private long pendingFlags = -1L;

    static {
        // Four view slots; the included flash-sale layout sits inside the view at slot 0, and its
        // binding is stored at slot 1.
        flashSaleFlags = new ViewDataBinding.IncludedLayouts(4);
        flashSaleFlags.setIncludes(
                0,
                new String[]{"layout_flash_sale"},
                new int[]{1},
                new int[]{R.layout.layout_flash_sale}
        );
        flashSaleIds = new SparseIntArray();

        flashSaleIds.put(R.id.flash_sale_time_out_helper, 2);
        flashSaleIds.put(R.id.recyclerview, 3);
    }

    public FlashSaleBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                4,
                flashSaleFlags,
                flashSaleIds
        ));
    }

    private FlashSaleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // localFieldCount 2 gives one observed slot to the countdown LiveData and one to the
        // included binding.
        super(
                bindingComponent,
                root,
                2,
                (View) bindings[2],
                (SingleTextBindingBase) bindings[1],
                (RecyclerView) bindings[3]
        );
        // Links the included binding to this one, so its rebind requests go through this binding.
        this.setContainedBinding(this.flashSaleBlock);

        this.flashSaleContainer = (LinearLayout) bindings[0];
        this.flashSaleContainer.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onTimerChanged(MutableLiveData<Long> observer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onCountdownChanged(SingleTextBindingBase countdownBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFiledId, Object object, int fieldId) {
        // Local field 0 is the countdown LiveData and 1 the included binding. Only fieldId 0 sets
        // a flag, and returning true asks for a rebind.
        switch (localFiledId) {
            case 0:
                return onTimerChanged((MutableLiveData<Long>) object, fieldId);
            case 1:
                return onCountdownChanged((SingleTextBindingBase) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner too, or its own LiveData expressions would not be
        // observed.
        flashSaleBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean dataBound = false;
        if (6 == variableId) {
            dataBound = true;
            this.setFlashSaleViewModel((PurchaseViewModel) value);
        }

        return dataBound;
    }

    public void setFlashSaleViewModel(@Nullable PurchaseViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            pendingFlags = 0x0L;
        }

        PurchaseViewModel localViewModel = this.viewModel;

        // the flash sale block is only shown while time remains
        boolean hasTime = false;
        // 0xd is bits 1, 4 and 8. Re-registering at field 0 moves the observer to the current
        // LiveData, or drops it when the view model is null.
        if ((dirtyFlags & 0xdL) != 0x0L) {
            LiveData<Long> timeout = localViewModel != null ? localViewModel.getFlashSaleCountdown() : null;
            updateLiveDataRegistration(0, timeout);

            // safeUnbox turns a missing value into 0, so a null view model or an unset countdown
            // hides the block; a value of 5000 shows it.
            long timeoutValue = safeUnbox(timeout != null ? timeout.getValue() : null);
            hasTime = timeoutValue > 0;
        }

        if ((dirtyFlags & 0xdL) != 0x0L) {
            BindingAdapters.setVisibleOrGone(flashSaleBlock.getRoot(), hasTime);
        }
        // 0xc (bits 4 and 8) passes the view model on only when it changed or everything was
        // invalidated, not on countdown ticks.
        if ((dirtyFlags & 0xcL) != 0x0L) {
            flashSaleBlock.setViewModel(localViewModel);
        }

        executeBindingsOn(this.flashSaleBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0x0L) {
                return true;
            }
        }

        if (flashSaleBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies both masks in executeBindings; the included binding is
            // invalidated as well.
            this.pendingFlags = 0x8L;
        }
        flashSaleBlock.invalidateAll();
        requestRebind();
    }
}
