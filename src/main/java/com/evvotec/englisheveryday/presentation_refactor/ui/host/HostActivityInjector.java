/*
 * Hilt entry point installed in the activity component; BaseHostActivity casts its component to
 * this interface and calls injectHostActivity to fill in the activity's injected members.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HostActivityInjector {
  void injectHostActivity(HostActivity hostActivity);
}
