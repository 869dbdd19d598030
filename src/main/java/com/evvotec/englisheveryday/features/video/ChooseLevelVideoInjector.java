/*
 * Hilt entry point in the activity component that injects members into a ChooseLevelVideoActivity;
 * ChooseLevelVideoActivityBase casts the component to this interface to reach it.
 */
package com.evvotec.englisheveryday.features.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseLevelVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseLevelVideoInjector {
  void inject(ChooseLevelVideoActivity activity);
}
