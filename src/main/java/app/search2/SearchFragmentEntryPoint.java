/*
 * Hilt entry point installed in the fragment component, through which BaseHiltFragment.inject has
 * WebSearchFragment's dependencies injected.
 */
package app.search2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WebSearchFragment.class)
@GeneratedEntryPoint
public interface SearchFragmentEntryPoint {
    void inject(WebSearchFragment webSearchFragment);
}
