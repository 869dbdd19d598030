/*
 * Hilt entry point in the fragment component; its one method injects an EditorChoiceFragment, and
 * EditorChoiceFragmentBase.inject reaches it by casting the generated component.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditorChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditorChoiceFragmentInjector {
  void injectFragment(EditorChoiceFragment fragment);
}
