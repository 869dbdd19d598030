/*
 * Hilt entry point installed in the fragment component, through which the StoryPackListFragment
 * base injects that fragment's members.
 */
package app.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = StoryPackListFragment.class
)
@GeneratedEntryPoint
public interface StoryPackListFragmentInjector {
    void inject(StoryPackListFragment fragment);
}
