/*
 * Hilt entry point installed in the fragment component, exposing the single method that injects a
 * VocabularySettingsFragment's dependencies.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = VocabularySettingsFragment.class)
public interface VocabularySettingsInjector {
  void injectVocabularySettingsFragment(VocabularySettingsFragment vocabularySettingsFragment);
}
