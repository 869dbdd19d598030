package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import functions.l_2;

/**
 * Adapter that passes an observed Boolean to PaymentOptionActivity.onObserveBoolean together with
 * the bound activity.
 */
public final class ObserveBooleanAction implements l_2 {
    public final PaymentOptionActivity activity;

    public ObserveBooleanAction(PaymentOptionActivity paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onObserveBoolean(activity, (Boolean) obj);
    }
}
