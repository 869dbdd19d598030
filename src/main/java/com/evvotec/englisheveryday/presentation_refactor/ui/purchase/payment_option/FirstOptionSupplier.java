/*
 * Defers PaymentOptionActivity.supplyFirstOption until invoke is called, then returns its result
 * for the activity captured when this supplier was constructed.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import kotlin.jvm.functions.Function0;


public final class FirstOptionSupplier implements Function0 {
    public final PaymentOptionActivity activity;

    public FirstOptionSupplier(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke() {
        return PaymentOptionActivity.supplyFirstOption(activity);
    }
}
