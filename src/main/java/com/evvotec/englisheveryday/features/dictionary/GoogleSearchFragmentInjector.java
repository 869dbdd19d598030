/*
 * Gives Hilt's fragment component an injectGoogleSearchFragment method, which fills the injected
 * members of the fragment it is handed.
 */
package com.evvotec.englisheveryday.features.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects GoogleSearchFragment inside the fragment component.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GoogleSearchFragment.class
)
@GeneratedEntryPoint
public interface GoogleSearchFragmentInjector {
  void injectGoogleSearchFragment(GoogleSearchFragment fragment);
}
