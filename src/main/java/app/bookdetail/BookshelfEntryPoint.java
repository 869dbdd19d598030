/*
 * Hilt entry point, installed in the fragment component, that declares the injection method for
 * PodcastFragment.
 */
package app.bookdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PodcastFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BookshelfEntryPoint {
  void injectPodcastFragment(PodcastFragment podcastFragment);
}
