/*
 * Hilt entry point, installed in each activity's component, used to inject an OrderItemsActivity.
 */
package com.evvotec.englisheveryday.features.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderItemsActivity.class
)
@GeneratedEntryPoint
public interface ItemsActivityInjector {
  /**
   * Called from OrderItemsBaseActivity.inject, which guards it so it runs at most once per
   * instance.
   */
  void injectItemsActivity(
      OrderItemsActivity activity);
}
