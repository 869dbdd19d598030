/*
 * Hilt entry point in the fragment component. NewsPaperPagerBaseFragment calls its inject method
 * once to fill NewsPaperPagerFragment's injected fields.
 */
package com.evvotec.englisheveryday.features.brief;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewsPaperPagerFragment.class
)
public interface NewsPaperPagerFragmentEntryPoint {
  void inject(NewsPaperPagerFragment newsPaperPagerFragment);
}
