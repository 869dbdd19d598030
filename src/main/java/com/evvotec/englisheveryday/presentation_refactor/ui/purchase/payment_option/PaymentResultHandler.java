package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import app.transaction.TransactionPackageItem;

import functions.l_2;

/**
 * Callback that casts its argument to TransactionPackageItem for onPaymentResult. A value of any
 * other type throws ClassCastException.
 */
public final class PaymentResultHandler implements l_2 {
    public final PaymentOptionActivity activity;

    public PaymentResultHandler(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onPaymentResult(activity, (TransactionPackageItem) obj);
    }
}
