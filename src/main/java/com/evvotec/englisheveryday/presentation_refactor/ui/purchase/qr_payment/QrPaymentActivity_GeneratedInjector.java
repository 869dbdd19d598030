/*
 * A Hilt entry point in the activity component, with one method that injects a QrPaymentActivity's
 * fields; OriginatingElement links the interface back to that activity.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QrPaymentActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrPaymentActivity_GeneratedInjector {
  void injectQrPaymentActivity(QrPaymentActivity arg0);
}
