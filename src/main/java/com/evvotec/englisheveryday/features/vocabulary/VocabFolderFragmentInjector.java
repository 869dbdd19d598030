/*
 * Hilt entry point installed in the fragment component; its single method lets generated code
 * inject the dependencies of VocabFolderFragment2.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VocabFolderFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VocabFolderFragmentInjector {
  void injectVocabFolderFragment(VocabFolderFragment2 vocabFolderFragment2);
}
