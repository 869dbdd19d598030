/*
 * Declares a Hilt entry point in the activity-scoped component, whose single method injects the
 * fields of a PaymentOptionActivity; OriginatingElement ties the interface to that activity class.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PaymentOptionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentOptionActivity_GeneratedInjector {
  void injectPaymentOptionActivity(PaymentOptionActivity arg0);
}
