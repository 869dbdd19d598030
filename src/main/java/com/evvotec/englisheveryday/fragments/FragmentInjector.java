/*
 * Hilt entry point in the fragment component, through which HiltFragmentBase injects a
 * BaseContainerFragment's members on first attach.
 */
package com.evvotec.englisheveryday.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BaseContainerFragment.class)
@GeneratedEntryPoint
public interface FragmentInjector {
  void inject(BaseContainerFragment baseContainerFragment);
}
