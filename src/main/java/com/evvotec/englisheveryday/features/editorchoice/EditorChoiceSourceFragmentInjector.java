/*
 * Hilt entry point in the fragment component; its injectFragment method lets Hilt inject
 * dependencies into an EditorChoiceSourceFragment instance.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditorChoiceSourceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditorChoiceSourceFragmentInjector {
  void injectFragment(EditorChoiceSourceFragment fragment);
}
