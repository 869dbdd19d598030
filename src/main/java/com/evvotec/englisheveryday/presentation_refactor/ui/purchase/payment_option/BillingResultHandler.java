package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import com.android.billingclient.api.d_2;
import kotlin.jvm.functions.Function1;


/**
 * Callback that casts its argument to the billing client's d_2 type before calling
 * onBillingResult. A value of any other type throws ClassCastException.
 */
public final class BillingResultHandler implements Function1 {
    public final PaymentOptionActivity activity;

    public BillingResultHandler(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onBillingResult(activity, (d_2) obj);
    }
}
