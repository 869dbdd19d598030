/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * members of BlogsFragment.
 */
package home;

import com.evvotec.englisheveryday.features.home.BlogsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlogsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  void inject(BlogsFragment unused);
}
