package app.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects RecentPapersFragment inside the fragment component.
 */
@OriginatingElement(
    topLevelClass = RecentPapersFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface RecentPapersFragmentInjector {
  void injectRecentPapersFragment(RecentPapersFragment recentPapersFragment);
}
