/*
 * Entry point installed in FragmentComponent through which a VocabFolderListFragment2 gets its
 * members injected, by one method taking the fragment.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VocabFolderListFragment2.class
)
public interface VocabFragmentEntryPoint {
  void inject(VocabFolderListFragment2 fragment);
}
