/*
 * Hilt entry point installed in the fragment component. Generated code calls its single method to
 * inject dependencies into a WebsiteListFragment.
 */
package com.evvotec.englisheveryday.features.website;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebsiteListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebsiteFragmentInjector {
  void injectWebsiteListFragment(WebsiteListFragment fragment);
}
