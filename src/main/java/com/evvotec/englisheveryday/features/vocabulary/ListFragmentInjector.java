/*
 * Hilt entry point installed in the fragment component, declaring the inject method for
 * WordReviewFragment, its originating class.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WordReviewFragment.class
)
public interface ListFragmentInjector {
  void inject(WordReviewFragment fragment);
}
