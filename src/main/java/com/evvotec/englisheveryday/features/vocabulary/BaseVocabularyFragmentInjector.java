/*
 * Hilt entry point in the fragment component whose single method injects the dependencies of a
 * BaseVocabularyFragment, the class @OriginatingElement names.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseVocabularyFragment.class
)
@GeneratedEntryPoint
public interface BaseVocabularyFragmentInjector {
    void injectBaseVocabularyFragment(BaseVocabularyFragment fragment);
}
