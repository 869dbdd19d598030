/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * members of HomeFragment.
 */
package home;

import com.evvotec.englisheveryday.features.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFeedFragmentInjector {
  void inject(HomeFragment unused);
}
