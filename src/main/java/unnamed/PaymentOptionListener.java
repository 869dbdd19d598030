/*
 * Radio-group listener for the payment option screen: any selection change refreshes the
 * subscription terms. When the view model's repository holds a first package item, it also rebinds
 * the purchase data to that item.
 */
package unnamed;

import android.widget.RadioGroup;

import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

public final class PaymentOptionListener implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.updateSubscriptionTerms();
        TransactionPackageItem latest = this.activity.getViewModel().repository.first;
        if (latest != null) {
            this.activity.bindPurchaseData(latest);
        }
    }

    public PaymentOptionListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    public final PaymentOptionActivity activity;
}
