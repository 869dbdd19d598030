/*
 * Hilt entry point installed in FragmentComponent; its inject method supplies
 * FolderDetailFragment's dependencies, and OriginatingElement ties it to that class.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = FolderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FolderDetailFragmentInjector {
   void inject(FolderDetailFragment fragment);
}
