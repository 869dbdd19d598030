/*
 * Declares the inject method that the activity component implements, so IntroBaseActivity can cast
 * its component to this type and fill IntroActivity's injected members.
 */
package com.evvotec.englisheveryday.features.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects IntroActivity.
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@GeneratedEntryPoint
public interface IntroActivityInjector {
  void inject(IntroActivity activity);
}
