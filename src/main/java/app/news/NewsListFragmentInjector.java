package app.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects NewsListFragment inside the fragment component.
 */
@OriginatingElement(
    topLevelClass = NewsListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewsListFragmentInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
