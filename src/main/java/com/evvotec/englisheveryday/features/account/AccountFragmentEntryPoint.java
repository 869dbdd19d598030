/*
 * Hilt entry point in the fragment component. Its inject method fills the @Inject fields of
 * AccountSettingsFragment.
 */
package com.evvotec.englisheveryday.features.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentEntryPoint {
  void inject(com.evvotec.englisheveryday.features.account.AccountSettingsFragment arg0);
}
