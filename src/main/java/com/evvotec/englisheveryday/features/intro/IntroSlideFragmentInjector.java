/*
 * Declares the inject method that the fragment component implements, so IntroBaseFragment can cast
 * its component to this type and fill IntroSlideFragment's injected members.
 */
package com.evvotec.englisheveryday.features.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects IntroSlideFragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IntroSlideFragment.class
)
@GeneratedEntryPoint
public interface IntroSlideFragmentInjector {
  void inject(IntroSlideFragment fragment);
}
