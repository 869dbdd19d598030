/*
 * Hilt entry point installed in FragmentComponent; injectSearchFragment performs member injection
 * on a SearchFragment, tied to it by OriginatingElement.
 */
package app.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchFragmentInjector {
  void injectSearchFragment(SearchFragment x);
}
