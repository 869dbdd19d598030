/*
 * Hilt entry point installed in ActivityComponent with one method that injects a GameActivity;
 * OriginatingElement links it to that class.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameActivityEntryPoint {
  void inject(GameActivity arg0);
}
