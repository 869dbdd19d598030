/*
 * Hilt entry point in the activity component; AdsBaseActivity calls its single method to inject
 * fields into FullScreenAdsActivity.
 */
package com.evvotec.englisheveryday.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FullScreenAdsInjector {
  void injectFullScreenAdsActivity(FullScreenAdsActivity arg0);
}
