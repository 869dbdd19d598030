/*
 * Hilt entry point, installed in the fragment component, through which HiltFragmentBase.inject()
 * performs member injection into ChemStoryListFragment.
 */
package com.evvotec.englisheveryday.features.chemstories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChemStoryListFragment.class)
@GeneratedEntryPoint
public interface ChemStoryFragmentComponent {
  void injectChemStoryListFragment(ChemStoryListFragment chemStoryListFragment);
}
