/*
 * Declares the Hilt entry point, installed in FragmentComponent, that SuggestionFragmentBase uses
 * to fill a SuggestionWebsiteFragment's injected fields.
 */
package com.evvotec.englisheveryday.features.website;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = SuggestionWebsiteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestionFragmentEntryPoint {
  void inject(SuggestionWebsiteFragment fragment);
}
