/*
 * Hilt entry point in the fragment component; its injectFragment method lets Hilt inject
 * dependencies into an EditorChoiceListFragment instance.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditorChoiceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditorChoiceListFragmentInjector {
  void injectFragment(EditorChoiceListFragment fragment);
}
