/*
 * Hilt entry point in the fragment component. BriefNewsBaseFragment calls its inject method once
 * to fill BriefNewsFragment's injected fields.
 */
package com.evvotec.englisheveryday.features.brief;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BriefNewsFragment.class
)
public interface BriefNewsFragmentEntryPoint {
  void inject(BriefNewsFragment briefNewsFragment);
}
