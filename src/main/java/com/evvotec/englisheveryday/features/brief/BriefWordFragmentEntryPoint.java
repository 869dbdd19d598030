/*
 * Hilt entry point in the fragment component. BriefWordBaseFragment calls its inject method once
 * to fill BriefWordFragment's injected fields.
 */
package com.evvotec.englisheveryday.features.brief;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BriefWordFragment.class
)
public interface BriefWordFragmentEntryPoint {
  void inject(BriefWordFragment briefWordFragment);
}
