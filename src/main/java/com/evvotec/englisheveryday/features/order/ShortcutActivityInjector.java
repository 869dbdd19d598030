/*
 * Hilt entry point, installed in each activity's component, used to inject an
 * OrderShortcutActivity.
 */
package com.evvotec.englisheveryday.features.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderShortcutActivity.class
)
@GeneratedEntryPoint
public interface ShortcutActivityInjector {
  /**
   * Called from OrderShortcutBaseActivity.inject, which guards it so it runs at most once per
   * instance.
   */
  void injectShortcutActivity(
      OrderShortcutActivity activity);
}
