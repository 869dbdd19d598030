package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.BillingResult;


/**
 * Callback that casts its argument to the billing client's BillingResult type before calling
 * onBillingResult. A value of any other type throws ClassCastException.
 */
public final class BillingResultHandler implements Function1 {
    public final PaymentOptionActivity activity;

    public BillingResultHandler(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onBillingResult(activity, (BillingResult) obj);
    }
}
