/*
 * Hilt entry point in the fragment component. It declares the method through which a
 * SearchResultFragment receives its injected members.
 */
package app.bookdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchResultFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SearchResultFragmentInjector {
    void injectSearchResult(SearchResultFragment fragment);
}
