/*
 * Holds an activity and a PurchaseViewModel from construction. Each invoke passes both, with the
 * argument cast to Boolean, to PaymentOptionActivity.onViewModelBoolean and returns its result; a
 * non-Boolean argument throws ClassCastException.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import app.billing.PurchaseViewModel;
import kotlin.jvm.functions.Function1;


public final class ViewModelBooleanHandler implements Function1 {
    public final PaymentOptionActivity activity;
    public final PurchaseViewModel viewModel;

    public ViewModelBooleanHandler(PaymentOptionActivity paymentOptionActivity, PurchaseViewModel purchaseViewModel) {
        activity = paymentOptionActivity;
        viewModel = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return PaymentOptionActivity.onViewModelBoolean(activity, viewModel, (Boolean) obj);
    }
}
