/*
 * Data binding for a paywall layout of 25 mapped views, with the flash-sale include as a child
 * binding. Changes OR bits into mDirtyFlags under the object lock: include change 1,
 * expirationTime change 2, new view model 4, and invalidateAll sets 8. executeBindings takes and
 * clears those bits, shows the flash-sale container only while expirationTime is positive, and
 * passes the view model down to the include.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class PaywallBinding extends ViewDataBinding {

    /**
     * Describes the one include, tag layout_flash_sale at slot 6, among the 25 view slots; filled
     * by the static block.
     */
    public static final TaggedHolder sIncludes;
    /**
     * Maps view resource ids to their slot in the array mapBindings returns; each slot must match
     * the cast the constructor applies.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public PaywallBinding(DataBindingComponent component, View root) {
        this(
                component,
                root,
                DataBindingBase.mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }

    private PaywallBinding(
            DataBindingComponent component,
            View root,
            Object[] views) {
        // Slots 2, 3, 4 and 5 are optional: when a view is absent, null is passed instead of a
        // wrapped binding. Slot 6 holds the include's binding.
        super(component, root, (AppCompatTextView) views[23], (LinearLayout) views[21],
                (AppCompatImageView) views[10],
                views[3] != null ? ViewStateHolder.bindCompareGiftView((View) views[3]) : null,
                (ProgressBar) views[24], (FlashSaleBinding) views[6],
                (AppCompatImageView) views[8], (AppCompatImageView) views[12],
                (LinearLayout) views[18], (RecyclerView) views[19], (RecyclerView) views[13],
                (LinearLayout) views[1],
                (NestedScrollView) views[7],
                views[2] != null ? Countdown.bind((View) views[2]) : null,
                (ConstraintLayout) views[0],
                views[4] != null ? ViewStateHolder.bindSocialRowView((View) views[4]) : null,
                (FrameLayout) views[22],
                views[5] != null ? ObfuscatedSessionHolder.bind((View) views[5]) : null,
                (TextView) views[16],
                (TextView) views[9], (TextView) views[14],
                (TextView) views[17], (TextView) views[11], (LinearLayout) views[15],
                (ViewPager) views[20]
        );

        DataBindingBase flashSale = layoutFlashSale;

        if (null != flashSale) {
            setContainedBinding(flashSale);
        }
        packagePlaceholder.setTag(null);

        rootLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from that view later.
        root.setTag(com.new4english.learnenglish.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean visible;
        // Flags are read and cleared in one locked step, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PurchaseViewModel viewModel = this.viewModel;
        // Mask 14 covers bits 2, 4 and 8: a new expiration value, a new view model, or a full
        // invalidate.
        if ((14 & j) != 0L) {
            MutableLiveData expirationTime = (viewModel != null) ?
                    viewModel.expirationTime : null;
            // Observes expirationTime as local field 1, so its updates return through
            // onFieldChange and set bit 2; a null LiveData drops the observer.
            updateLiveDataRegistration(1, expirationTime);
            Long value = (expirationTime != null) ? (Long) expirationTime.getValue() : null;
            // A missing view model, LiveData or value counts as 0 and hides the container; for
            // example a value of 5000 shows it, while 0 or -1 hides it.
            visible = ((value == null) ? 0L : value) > 0;
        } else {
            visible = false;
        }
        if ((j & 14) != 0L) {
            ViewClickBinder2.setVisibleIfTrue(layoutFlashSale.container, visible);
        }
        // Mask 12 (bits 4 and 8) hands the view model down only when it changed or everything was
        // invalidated; an expiration change alone (bit 2) skips this.
        if ((j & 12) != 0L) {
            layoutFlashSale.setViewModel(viewModel);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(layoutFlashSale);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFlashSale.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 8 matches both masks in executeBindings, so the bits
            // it replaces lose no work.
            mDirtyFlags = 8L;
        }
        layoutFlashSale.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int change) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutFlashSale((FlashSaleBinding) object, change);
            case 1:
                return onChangeViewModelExpirationTime((MutableLiveData) object, change);
        }
        return false;
    }

    private boolean onChangeLayoutFlashSale(FlashSaleBinding fsb, int change) {
        // Only change id 0 marks the binding dirty; any other change id returns false.
        if (change == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpirationTime(
            MutableLiveData expirationTime, int change) {
        if (change == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed by the include follows the same lifecycle.
        layoutFlashSale.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, BindableModel variable) {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted; any other id returns false and leaves
        // state untouched.
        if (6 == variableId) {
            this.viewModel = (PurchaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        int[] ids;
        sIncludes = new TaggedHolder(25);
        {
            String[] tags = {"layout_flash_sale"};
            ids = new int[]{6};
            // The 6 here must equal the slot the constructor casts to FlashSaleBinding.
            sIncludes.setCachedArrays(1,
                    tags,
                    ids,
                    new int[] {
                                    com.new4english.learnenglish.R.layout.layout_flash_sale});
        }

        sViewsWithIds = new SparseIntArray();

        {
            sViewsWithIds.put(com.new4english.learnenglish.R.id.plan_switch, 2);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.compare_table, 3);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.social_ticker_include, 4);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.support_bottom, 5);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.paywall_scroll, 7);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.image_bg, 8);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.text_headline, 9);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.btn_paywall_close, 10);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.text_subcopy, 11);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.image_hero, 12);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.package_list, 13);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.text_plans_placeholder, 14);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.tv_show_promo_dialog, 15);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.text_coupon_applied, 16);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.text_social_proof, 17);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.kol_layout, 18);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.kol_review, 19);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.view_pager, 20);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.btnHelp, 21);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.sticky_cta_bar, 22);
            // Example: btn_cta maps to slot 23, which the constructor casts to AppCompatTextView
            // and passes first to the superclass.
            sViewsWithIds.put(com.new4english.learnenglish.R.id.btn_cta, 23);
            sViewsWithIds.put(com.new4english.learnenglish.R.id.cta_loading, 24);
        }
    }
}
