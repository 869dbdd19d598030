/*
 * Click listener that forwards each click to the static
 * PaymentOptionActivity.onPaymentOptionClick, passing only the clicked view.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import android.view.View;

public final class PaymentOptionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PaymentOptionActivity.onPaymentOptionClick(view);
    }
}
