/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * members of TopicListFragment.
 */
package home;

import com.evvotec.englisheveryday.features.home.TopicListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeBannerFragmentInjector {
  void inject(TopicListFragment unused);
}
