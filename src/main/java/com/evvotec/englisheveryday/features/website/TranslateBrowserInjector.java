/*
 * Hilt entry point installed in the activity component. Generated code calls its single method to
 * inject dependencies into a TranslateBrowserActivity instance.
 */
package com.evvotec.englisheveryday.features.website;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateBrowserActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TranslateBrowserInjector {
  void injectTranslateBrowserActivity(TranslateBrowserActivity activity);
}
