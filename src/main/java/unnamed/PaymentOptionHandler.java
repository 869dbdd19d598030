package unnamed;

import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.BillingResult;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Type picks the action: 0 toggles loading, 1 selects a package, 2 shows the owned-package notice,
 * 3 shows the success dialog, and any other value handles a BillingResult.
 */
public final class PaymentOptionHandler implements Function1 {
    public final int type;
    public final PaymentOptionActivity activity;

    public PaymentOptionHandler(PaymentOptionActivity paymentOptionActivity, int i) {
        this.type = i;
        this.activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        PaymentOptionActivity paymentOptionActivity = this.activity;
        switch (type) {
            case 0: {
                Boolean it = (Boolean) obj;
                int i = PaymentOptionActivity.defaultMode;
                // Unboxing throws if a null Boolean arrives.
                if (it) {
                    paymentOptionActivity.showLoading();
                } else {
                    paymentOptionActivity.hideLoading();
                }
                return unitValue;
            }
            case 1: {
                TransactionPackageItem it2 = (TransactionPackageItem) obj;
                int i2 = PaymentOptionActivity.defaultMode;
                Intrinsics.checkNotNullParameter(it2, "it");
                PurchaseViewModel viewModel = paymentOptionActivity.getViewModel();
                PurchaseRepository purchaseRepository = viewModel.repository;
                // The selection is stored first so selectedPackage below posts the new item.
                purchaseRepository.first = it2;
                ArrayList list2 = purchaseRepository.items;
                // Without an item list only the stored selection changes, and neither LiveData is
                // updated.
                if (list2 != null) {
                    ArrayList listCopyList = CollectionUtils.copyList(list2);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCopyList, 10));
                    Iterator it3 = listCopyList.iterator();
                    while (it3.hasNext()) {
                        TransactionPackageItem transactionPackageItem = (TransactionPackageItem) it3.next();
                        // Every item is rebuilt on a copy, with the selected flag true only where
                        // its sku equals the chosen sku. Items that share that sku are all marked.
                        arrayList.add(Intrinsics.areEqual(transactionPackageItem.sku, it2.sku) ? TransactionPackageItem.copyWith$default(transactionPackageItem, true, null, null, null, 507) : TransactionPackageItem.copyWith$default(transactionPackageItem, false, null, null, null, 507));
                    }
                    // Items are posted before the selected package, so observers of both see the
                    // marked list first.
                    viewModel.packageItems.setValue(arrayList);
                    viewModel.selectedPackage.setValue(purchaseRepository.first);
                }
                return unitValue;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                int i3 = PaymentOptionActivity.defaultMode;
                ActivityUtils.showInfoDialog(paymentOptionActivity, paymentOptionActivity.getString(R.string.msg_package_owner), new ClickAction2(2));
                return unitValue;
            }
            case 3: {
                Boolean it = (Boolean) obj;
                int i4 = PaymentOptionActivity.defaultMode;
                int i5 = SuccessBuyDialogFragment.DEFAULT_FLAG;
                SuccessBuyDialogFragment successBuyDialogFragmentA = SuccessBuyDialogFragment.newInstance();
                successBuyDialogFragmentA.bindingSupplier = new PaymentActionHandler(paymentOptionActivity, 4);
                successBuyDialogFragmentA.show(paymentOptionActivity.getSupportFragmentManager(), "SuccessBuyDialogFragment");
                return unitValue;
            }
            default: {
                BillingResult result = (BillingResult) obj;
                int i6 = PaymentOptionActivity.defaultMode;
                Integer responseCode;
                if (result != null) {
                    responseCode = result.getResponseCode();
                } else {
                    responseCode = null;
                }
                // This reduces to response code 1 (USER_CANCELED). A null result or any other code
                // does nothing.
                if ((responseCode == null || responseCode.intValue() != 0) && responseCode != null && responseCode.intValue() == 1) {
                    ActivityUtils.showExitSupport(paymentOptionActivity);
                    AppEventTracker.logPopupShow("purchase", "exit_support", "payment_method", null, null);
                }
                return unitValue;
            }
        }
    }
}
