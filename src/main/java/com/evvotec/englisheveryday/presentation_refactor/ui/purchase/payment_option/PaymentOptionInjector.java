/*
 * Hilt entry point installed in the activity component; GeneratedComponentBaseActivity casts its
 * generated component to this type and calls inject to fill in the activity's dependencies.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentOptionInjector {
  void inject(PaymentOptionActivity activity);
}
