/*
 * Hilt entry point, installed in each activity's component, used to inject an
 * OrderDictionaryActivity.
 */
package com.evvotec.englisheveryday.features.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderDictionaryActivity.class
)
@GeneratedEntryPoint
public interface DictionaryActivityInjector {
  /**
   * Called from OrderDictionaryBaseActivity.inject, which guards it so it runs at most once per
   * instance.
   */
  void injectDictionaryActivity(
      OrderDictionaryActivity activity);
}
