/*
 * Adapts a one-argument Kotlin function call to PaymentOptionActivity.onObservePaymentResult for
 * the stored activity, casting the argument to TransactionPackageItem and returning the call's
 * result; any other type throws ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import app.transaction.TransactionPackageItem;
import kotlin.jvm.functions.Function1;


public final class ObservePaymentResultAction implements Function1 {
    public final PaymentOptionActivity activity;

    public ObservePaymentResultAction(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onObservePaymentResult(activity, (TransactionPackageItem) obj);
    }
}
