/*
 * Declares the Hilt entry point, installed in the fragment component, that HiltDialogFragmentBase
 * casts its component to in order to inject KOLReviewVideoDialogFragment.
 */
package com.evvotec.englisheveryday.features.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KOLReviewVideoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KOLReviewVideoDialogFragmentEntryPoint {
  void inject(KOLReviewVideoDialogFragment kOLReviewVideoDialogFragment);
}
