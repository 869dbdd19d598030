/*
 * Declares the Hilt entry point, installed in the activity component, that
 * HiltPurchaseActivityBase uses to inject PurchaseActivity.
 */
package com.evvotec.englisheveryday.features.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchaseActivityEntryPoint {
  void inject(PurchaseActivity purchaseActivity);
}
