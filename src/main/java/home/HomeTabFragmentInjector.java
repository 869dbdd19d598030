/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * members of TopicDetailFragment.
 */
package home;

import com.evvotec.englisheveryday.features.home.TopicDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopicDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeTabFragmentInjector {
  void inject(TopicDetailFragment unused);
}
