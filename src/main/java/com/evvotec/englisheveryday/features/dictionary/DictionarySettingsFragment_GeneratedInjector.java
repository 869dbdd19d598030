/*
 * Declares a Hilt entry point in the fragment component; Hilt calls its single method to inject
 * the members of DictionarySettingsFragment when it attaches.
 */
package com.evvotec.englisheveryday.features.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DictionarySettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DictionarySettingsFragment_GeneratedInjector {
  void injectDictionarySettingsFragment(DictionarySettingsFragment dictionarySettingsFragment);
}
