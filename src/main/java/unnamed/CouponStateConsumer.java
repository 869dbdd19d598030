/*
 * Reacts to two observed values from a purchase screen, chosen by kind. For kind 0, a new package
 * list is pushed to the adapter and plan views, the coupon-applied label is shown or hidden, and
 * the view model's selection is synced to the list. Any other kind takes a loading flag, swaps the
 * CTA button for its spinner and refreshes the plans. It reads the coupon code and binding from
 * the fragment and writes selection back only through the view model's selectPackage.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CouponStateConsumer implements Function1 {
    public final int kind;
    public final PurchaseFragment owner;
    public final PurchaseViewModel viewModel;

    public CouponStateConsumer(PurchaseFragment purchaseFragment, PurchaseViewModel purchaseViewModel, int i) {
        this.kind = i;
        this.owner = purchaseFragment;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Zero is View.VISIBLE here; it is passed to setVisibility in both branches, while 8 is
        // View.GONE.
        int i = 0;
        Object next;
        Unit unit = Unit.INSTANCE;
        PurchaseViewModel purchaseViewModel = this.viewModel;
        PurchaseFragment purchaseFragment = this.owner;
        // kind 0: the package list changed; otherwise: the loading state changed
        switch (this.kind) {
            case 0: {
                List list2 = (List) obj;
                purchaseFragment.getPurchaseOptionAdapter2().submitList(list2);
                purchaseFragment.updatePlans(list2, purchaseViewModel.isVietnamUser());
                View view = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).textCouponApplied;
                Intrinsics.checkNotNullExpressionValue(view, "textCouponApplied");
                String str = purchaseFragment.couponCode;
                boolean couponApplied = false;
                // The label is only considered when a non-empty coupon code is set; otherwise
                // couponApplied stays false and the label is hidden.
                if (str != null && str.length() != 0) {
                    List items;
                    // A null list is treated as empty, so the loop runs zero times.
                    if (list2 == null) {
                        items = CollectionsKt.emptyList();
                    } else {
                        items = list2;
                    }
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        TransactionPackageItem transactionPackageItem = (TransactionPackageItem) it.next();
                        boolean z;
                        // A package counts as applied when its code equals the coupon and either
                        // it has no pricing or its pricing's getApplied() equals "code"; the first
                        // such package ends the search.
                        if (transactionPackageItem.code.equals(str)) {
                            PackagePricing packagePricing = transactionPackageItem.pricing;
                            if (packagePricing == null) {
                                z = true;
                            } else if (packagePricing != null) {
                                z = Intrinsics.areEqual(packagePricing.getApplied(), "code");
                            } else {
                                z = transactionPackageItem.code.length() > 0 && transactionPackageItem.flashSalePackage != null;
                            }
                        } else {
                            z = false;
                        }
                        if (z) {
                            couponApplied = true;
                            break;
                        }
                    }
                }
                view.setVisibility(couponApplied ? i : 8);
                // The package to select is the first one flagged selected. For example, with [A,
                // B(selected)] it is B, and with neither flagged it is the last item, B. On an
                // empty list, last() throws NoSuchElementException.
                TransactionPackageItem findSelected = null;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    next = null;
                    while (it2.hasNext()) {
                        Object candidate = it2.next();
                        if (((TransactionPackageItem) candidate).selected) {
                            next = candidate;
                            break;
                        }
                    }
                    findSelected = (TransactionPackageItem) next;
                }
                if (findSelected == null) {
                    if (list2 != null) {
                        findSelected = (TransactionPackageItem) CollectionsKt.last(list2);
                    }
                    if (findSelected == null) {
                        return unit;
                    }
                }
                // Calling selectPackage only when the chosen item differs from the current
                // selection keeps a re-emitted list from re-selecting the same package.
                if (!findSelected.equals(purchaseViewModel.selectedItem.getValue())) {
                    purchaseViewModel.selectPackage(findSelected);
                }
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                View view2 = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).ctaLoading;
                Intrinsics.checkNotNullExpressionValue(view2, "ctaLoading");
                Boolean bool2 = Boolean.TRUE;
                // Only Boolean.TRUE shows the spinner and hides the button; false or null does the
                // reverse.
                view2.setVisibility(Intrinsics.areEqual(bool, bool2) ? 0 : 8);
                View view3 = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).btnCta;
                Intrinsics.checkNotNullExpressionValue(view3, "btnCta");
                view3.setVisibility(Intrinsics.areEqual(bool, bool2) ? 8 : i);
                // The loading flag goes in updatePlans' second argument, where kind 0 passes
                // isVietnamUser.
                purchaseFragment.updatePlans((List) purchaseViewModel.packageItems.getValue(), Intrinsics.areEqual(bool, bool2));
                return unit;
            }
        }
    }
}
