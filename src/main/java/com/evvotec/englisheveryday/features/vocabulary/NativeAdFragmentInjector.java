/*
 * Hilt entry point installed in the fragment component, declaring the inject method for
 * VocabularyNativeAdFragment, its originating class.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VocabularyNativeAdFragment.class
)
public interface NativeAdFragmentInjector {
  void inject(VocabularyNativeAdFragment fragment);
}
