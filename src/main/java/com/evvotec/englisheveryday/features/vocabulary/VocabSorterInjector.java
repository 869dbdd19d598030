/*
 * Hilt entry point installed in the fragment component; its single method lets generated code
 * inject the dependencies of VocabFolderListFragment.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VocabFolderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VocabSorterInjector {
  void injectVocabSorter(VocabFolderListFragment vocabFolderListFragment);
}
