/*
 * Single callback for the payment option screen whose type picks the reaction: 0 shows or hides
 * loading, 1 forwards the chosen package to the view model, 2 shows the package-owner notice, 3
 * opens the purchase success dialog, and any other type handles a billing result. Each branch
 * returns Unit. The argument is cast according to the type, so each handler must only be fed the
 * value its type expects.
 */
package unnamed;

import app.analytics.DialogHelper;
import com.android.billingclient.api.BillingResult;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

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
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        PaymentOptionActivity paymentOptionActivity = this.activity;
        switch (type) {
            case 0: {
                Boolean it = (Boolean) obj;
                if (it) {
                    paymentOptionActivity.showLoading();
                } else {
                    paymentOptionActivity.hideLoading();
                }
                return unitValue;
            }
            case 1: {
                TransactionPackageItem it2 = (TransactionPackageItem) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The view model marks the chosen package in its list and posts the selection.
                paymentOptionActivity.getViewModel().selectPackage(it2);
                return unitValue;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                // The Boolean argument is not read; any emission shows the notice, passing a
                // ClickAction2 of type 2.
                ActivityUtils.showInfoDialog(paymentOptionActivity, paymentOptionActivity.getString(R.string.msg_package_owner), new ClickAction2(2));
                return unitValue;
            }
            case 3: {
                Boolean it = (Boolean) obj;
                int i5 = SuccessBuyDialogFragment.DEFAULT_FLAG;
                SuccessBuyDialogFragment successBuyDialogFragmentA = SuccessBuyDialogFragment.newInstance();
                // Before the dialog is shown under the tag SuccessBuyDialogFragment, it gets a
                // PaymentActionHandler of type 4 tied to this activity.
                successBuyDialogFragmentA.bindingSupplier = new PaymentActionHandler(paymentOptionActivity, 4);
                successBuyDialogFragmentA.show(paymentOptionActivity.getSupportFragmentManager(), "SuccessBuyDialogFragment");
                return unitValue;
            }
            default: {
                BillingResult result = (BillingResult) obj;
                Integer responseCode;
                if (result != null) {
                    responseCode = result.getResponseCode();
                } else {
                    responseCode = null;
                }
                // Only response code 1 shows the failed dialog and logs the popup event; a null
                // result, code 0 or any other code does nothing.
                if ((responseCode == null || responseCode.intValue() != 0) && responseCode != null && responseCode.intValue() == 1) {
                    // The support popup is the purchase-failed dialog, whose positive button opens the chat with the team.
                    DialogHelper.showPurchaseFailed(paymentOptionActivity, true);
                    AppEventTracker.logPopupShow("purchase", "exit_support", "payment_method", null, null);
                }
                return unitValue;
            }
        }
    }
}
