/*
 * Adapts a one-argument Kotlin function call to PaymentOptionActivity.onObserveBoolean for the
 * stored activity, casting the argument to Boolean, so a non-Boolean value throws
 * ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import kotlin.jvm.functions.Function1;


public final class ObserveBooleanAction implements Function1 {
    public final PaymentOptionActivity activity;

    public ObserveBooleanAction(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onObserveBoolean(activity, (Boolean) obj);
    }
}
