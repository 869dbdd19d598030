/*
 * Hilt entry point installed in the fragment component; HiltFragmentBase.inject casts the
 * component to it to fill VideoListFragment's fields.
 */
package app.videolist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltFragmentComponent {
    void injectFragment(VideoListFragment fragment);
}
