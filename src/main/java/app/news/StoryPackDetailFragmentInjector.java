/*
 * Hilt entry point installed in FragmentComponent; injectStoryPackDetailFragment performs member
 * injection on a StoryPackDetailFragment, tied to it by OriginatingElement.
 */
package app.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryPackDetailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface StoryPackDetailFragmentInjector {
  void injectStoryPackDetailFragment(StoryPackDetailFragment x);
}
