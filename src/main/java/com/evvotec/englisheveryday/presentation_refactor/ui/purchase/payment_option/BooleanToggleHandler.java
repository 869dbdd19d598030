/*
 * Adapts a one-argument Kotlin function call to PaymentOptionActivity.onBooleanToggle for the
 * stored activity, casting the argument to Boolean, so a non-Boolean value throws
 * ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import kotlin.jvm.functions.Function1;


public final class BooleanToggleHandler implements Function1 {
    public final PaymentOptionActivity activity;

    public BooleanToggleHandler(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onBooleanToggle(activity, (Boolean) obj);
    }
}
