/*
 * Data binding for the paywall layout. It maps the inflated view tree into the fields of its base
 * binding and includes the flash-sale sub-layout. It keeps the flash-sale banner visible only
 * while the view model's promo end time is positive. Changes are recorded as bits in mDirtyFlags
 * by setVariable, invalidateAll and the change callbacks, and executeBindings takes those bits
 * under the object's lock before touching views. The included flash-sale binding gets the same
 * invalidation and lifecycle owner, and its bindings run at the end of each pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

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
import androidx.lifecycle.MutableLiveData;

public final class PaywallActivityBinding extends DataBindingBase2 {
   /**
    * Created with the same count, 26, that mapBindings uses. The container in slot 2 holds the
    * layout_flash_sale include, whose binding is stored in views slot 7.
    */
   public static final AppConfig sIncludes = new AppConfig(26);
   /**
    * Maps each view id to its slot in the views array the constructor reads; slots 0, 1 and 2 are
    * not listed and are found through binding tags instead.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the flash-sale binding changed, bit 2 means the promo end-time LiveData changed,
    * bit 4 means the view model was set, and bit 8 means invalidate all. The starting value of -1
    * marks every bit until the constructor's invalidateAll replaces it with 8.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setIncludes(2, new String[]{"layout_flash_sale"}, new int[]{7},
              new int[]{com.new4english.learnenglish.R.layout.layout_flash_sale});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.new4english.learnenglish.R.id.plan_switch, 3);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.compare_table, 4);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.social_ticker_include, 5);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.support_bottom, 6);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.paywall_scroll, 8);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.image_bg, 9);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.btn_paywall_close, 10);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.text_headline, 11);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.text_subcopy, 12);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.text_social_proof, 13);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.image_hero, 14);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.package_list, 15);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.text_plans_placeholder, 16);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.tv_show_promo_dialog, 17);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.text_coupon_applied, 18);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.kol_layout, 19);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.kol_review, 20);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.view_pager, 21);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.btnHelp, 22);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.sticky_cta_bar, 23);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.btn_cta, 24);
      sViewsWithIds.put(com.new4english.learnenglish.R.id.cta_loading, 25);
   }

   public PaywallActivityBinding(DataBindingComponent parent, View root) {
      // mapBindings walks the root and returns 26 entries, indexed by the slot numbers in the
      // tables above.
      this(parent, root, ViewDataBinding.mapBindings(parent, root, 26, sIncludes, sViewsWithIds));
   }

   private PaywallActivityBinding(DataBindingComponent parent, View root, Object[] views) {
      // Slots 3, 4, 5 and 6 are wrapped by their bind helpers only when the view exists; otherwise
      // null is passed.
      super(parent, root, (AppCompatTextView)views[24], (LinearLayout)views[22], (AppCompatImageView)views[10],
              views[4] != null ? AccumulatorHolder.bindCompareGiftView((View)views[4]) : null,
              (ProgressBar)views[25], (LayoutFlashSaleBinding)views[7], (AppCompatImageView)views[9],
              (AppCompatImageView)views[14], (LinearLayout)views[19], (RecyclerView)views[20],
              (RecyclerView)views[15], (LinearLayout)views[1], (NestedScrollView)views[8],
              views[3] != null ? AdAction.bind((View)views[3]) : null,
              (ConstraintLayout)views[0],
              views[5] != null ? AccumulatorHolder.bindSocialRowView((View)views[5]) : null,
              (FrameLayout)views[23],
              views[6] != null ? ObfuscatedSessionHolder.bind((View)views[6]) : null,
              (TextView)views[18], (TextView)views[11], (TextView)views[16], (TextView)views[13],
              (TextView)views[12], (LinearLayout)views[17], (ViewPager)views[21]);
      // Registers the include as a contained binding of this one.
      ViewDataBinding flashSale = this.layoutFlashSale;
      if(null != flashSale) {
         setContainedBinding(flashSale);
      }

      ((LinearLayout)views[2]).setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      // Tags the root with this binding so the binding can be found from the view later.
      root.setTag(com.new4english.learnenglish.R.id.dataBinding, this);
      this.invalidateAll();
   }

   private boolean onChangeFlashSale(LayoutFlashSaleBinding flashSale, int fieldId) {
      // Only fieldId 0 sets bit 1 and reports the change as handled; other ids are ignored.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPromoEndTimeMillis(MutableLiveData promoEndTimeMillis, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PurchaseViewModel viewModel = this.viewModel;
      // promo end time or view model changed
      long promoFlags = 0xeL & dirtyFlags;
      // The 0xe mask covers bits 2, 4 and 8: a new view model (bit 4) makes promoFlags nonzero,
      // but a flash-sale change alone (bit 1) does not.
      boolean promoActive = false;
      if(promoFlags != 0L) {
         Long promoEndTime = null;
         MutableLiveData promoEndTimeMillis;
         if(viewModel != null) {
            promoEndTimeMillis = viewModel.promoEndTimeMillis;
         } else {
            promoEndTimeMillis = null;
         }

         // Observes the current LiveData in local field slot 1, so the LiveData of a new view
         // model replaces the old one; null drops the observation.
         this.updateLiveDataRegistration(1, promoEndTimeMillis);
         if(promoEndTimeMillis != null) {
            promoEndTime = (Long)promoEndTimeMillis.getValue();
         }

         // A null or non-positive end time hides the banner, and any positive value shows it: 0
         // gives false and 1 gives true. The value is not compared with the current time.
         if((promoEndTime == null ? 0L : promoEndTime.longValue()) > 0L) {
            promoActive = true;
         }
      }

      if(promoFlags != 0L) {
         // Visibility is written only when one of the promo bits was set, so unrelated passes
         // leave the banner alone.
         ViewBindingAdapters.setVisible(this.layoutFlashSale.container, promoActive);
      }

      // view model changed
      if((dirtyFlags & 0xcL) != 0L) {
         // The 0xc mask matches bits 4 and 8, so the include receives the view model when it is
         // set and on a full invalidation.
         this.layoutFlashSale.setViewModel(viewModel);
      }

      // The include's pending bindings run at the end of every pass, even when no bit of this
      // binding was set.
      executeBindingsOn(this.layoutFlashSale);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending when this binding has any dirty bit or the included binding reports pending work.
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.layoutFlashSale.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment replaces any earlier bits with bit 8 alone, which still satisfies both
         // masks in executeBindings.
         this.mDirtyFlags = 8L;
      }

      this.layoutFlashSale.invalidateAll();
      // Schedules executeBindings instead of running it immediately.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0 is the flash-sale include and 1 is the promo LiveData registered in
      // executeBindings; any other id is reported unhandled.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         } else {
            return this.onChangeViewModelPromoEndTimeMillis((MutableLiveData)object, fieldId);
         }
      } else {
         return this.onChangeFlashSale((LayoutFlashSaleBinding)object, fieldId);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so that the include's LiveData is observed with the same owner.
      this.layoutFlashSale.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only variable id 6 is accepted, and it is stored as the view model; any other id returns
      // false.
      if(6 != variableId) {
         handled = false;
      } else {
         this.viewModel = (PurchaseViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         // Bit 4 is already set, so the rebind scheduled here re-reads promoEndTimeMillis from the
         // new view model and passes the model to the include.
         this.notifyPropertyChanged(6);
         this.requestRebind();
      }

      return handled;
   }
}
