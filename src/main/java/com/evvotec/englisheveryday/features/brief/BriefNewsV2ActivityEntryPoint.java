/*
 * Hilt entry point in the activity component. BriefNewsBaseActivity calls its inject method once
 * to fill BriefNewsV2Activity's injected fields.
 */
package com.evvotec.englisheveryday.features.brief;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BriefNewsV2Activity.class
)
public interface BriefNewsV2ActivityEntryPoint {
  void inject(BriefNewsV2Activity briefNewsV2Activity);
}
