/*
 * Hilt entry point on the fragment component; PlaybackSheetBase casts its generated component to
 * this type and calls the method to inject the dialog.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaybackSettingsDialog.class
)
@InstallIn({FragmentComponent.class
})
@GeneratedEntryPoint
public interface PlaybackSettingsInjector {
  void injectPlaybackSettingsDialog(PlaybackSettingsDialog uiInfoBottomSheet);
}
