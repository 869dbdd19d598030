/*
 * Hilt entry point in the fragment component. HiltBaseListFragment.inject casts the generated
 * component to it to member-inject a ChannelFragment.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChannelFragment.class
)
public interface FragmentEntryPoint2 {
  void inject(ChannelFragment fragment);
}
