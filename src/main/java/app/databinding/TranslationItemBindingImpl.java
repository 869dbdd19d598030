/*
 * Generated binding that fills the package-card views from a TransactionPackageItem. setItem marks
 * bit 0x1 and asks for a rebind, and invalidateAll marks bit 0x4. executeBindings takes both bits
 * and clears them under a lock, works out the badge text and visibility from the item and its
 * flash-sale package, and then writes every view in one pass. A context set through setContext is
 * stored but never read while binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.pager.ViewBindings;
import app.transaction.FlashSalePackageItem;
import app.transaction.TransactionPackageItem;

import com.evvotec.englisheveryday.R;

public class TranslationItemBindingImpl extends TranslationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 7 to 9. Slots 1 to 6 come from views the
        // layout marks for binding, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.descriptionView, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TranslationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root (0), the six bound views (1 to 6) and the three id-mapped views
        // (7 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TranslationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Binding tags are cleared after mapping so they are not mistaken for user tags later.
        this.mboundView0.setTag(null);
        this.bestChoiceView.setTag(null);
        this.discountView.setTag(null);
        this.strikePriceView.setTag(null);
        this.titleView.setTag(null);
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation
                // rewrites every view even when no item has been set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the item and id 2 the context. Any other id returns false.
        if (3 == variableId) {
            setItem((TransactionPackageItem) variable);
        }
        else if (2 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Stores the context only. It sets no dirty bit, so changing it alone never causes a
        // rebind.
        this.context = Context;
    }
    @Override
    public void setItem(@Nullable TransactionPackageItem Item) {
        // Sets bit 0x1 and notifies property 3, the same id setVariable uses for the item, before
        // scheduling the rebind.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them inside one lock. An item set after this point
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionPackageItem item = this.item;
        // 0x5 joins the item bit (0x1) and the full-invalidate bit (0x4). Either one is enough to
        // recompute.
        long itemDirty = dirtyFlags & 0x5L;
        FlashSalePackageItem flashSalePackage = null;
        boolean discountVisible = false;
        boolean bestChoice;
        int percent;
        boolean hasFlashSale;
        String discountText;
        if (itemDirty != 0) {
            // A null item counts as no flash sale, not best choice and percent 0.
            if (item != null) {
                flashSalePackage = item.getFlashSalePackage();
                bestChoice = item.isBestChoice();
            } else {
                bestChoice = false;
            }
            if (flashSalePackage != null) {
                percent = flashSalePackage.getPercent();
            } else {
                percent = 0;
            }
            hasFlashSale = flashSalePackage != null;
            // 0x10: the item has a flash sale package, 0x8: it has none
            if (itemDirty != 0) {
                if (hasFlashSale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A percent of 30 gives "-30%". Without a flash sale the text becomes "-0%", but the
            // visibility below keeps it hidden.
            String negativePercent = "-" + percent;
            discountText = negativePercent + "%";
        } else {
            discountText = null;
            hasFlashSale = false;
            bestChoice = false;
            percent = 0;
        }
        // The badge shows only when there is a flash sale (bit 0x10) and its percent is above
        // zero. A flash sale at 0 percent stays hidden.
        boolean percentPositive = (dirtyFlags & 0x10L) != 0 && percent > 0;
        long bindDirty = dirtyFlags & 0x5L;
        if (bindDirty != 0 && hasFlashSale) {
            discountVisible = percentPositive;
        }
        if (bindDirty != 0) {
            // All seven views are written together, and the possibly null item is passed on to the
            // ViewBindings helpers as it is.
            ViewBindings.setVisibleOrGone(bestChoiceView, bestChoice);
            TextViewBindingAdapter.setText(discountView, discountText);
            ViewBindings.setVisibleOrGone(discountView, discountVisible);
            ViewBindings.setStrikePriceText(strikePriceView, item);
            ViewBindings.setTitleText(titleView, item);
            ViewBindings.setOriginalPriceText(originalPriceView, item);
            ViewBindings.setPriceText(priceView, item);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
