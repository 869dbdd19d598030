/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets Hilt
 * inject dependencies into a SubtitleWordsDialog fragment.
 */
package com.evvotec.englisheveryday.features.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubtitleWordsDialog.class)
@GeneratedEntryPoint
public interface SubtitleWordsDialogInjector {
    void injectSubtitleWordsDialog(SubtitleWordsDialog fragment);
}
