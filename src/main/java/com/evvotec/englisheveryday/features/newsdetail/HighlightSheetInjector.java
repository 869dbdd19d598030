/*
 * Hilt entry point on the fragment component; HighlightSheetBase casts its generated component to
 * this type and calls the method to inject the sheet.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HighlightBottomSheet.class
)
@InstallIn({FragmentComponent.class
})
@GeneratedEntryPoint
public interface HighlightSheetInjector {
  void injectHighlightBottomSheet(HighlightBottomSheet uiInfoBottomSheet);
}
