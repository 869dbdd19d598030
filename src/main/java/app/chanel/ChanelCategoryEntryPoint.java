/*
 * Hilt entry point in the fragment component; the Hilt_ChanelCategoryVideoFragment base class
 * casts its component to it to inject ChanelCategoryVideoFragment.
 */
package app.chanel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChanelCategoryVideoFragment.class)
@GeneratedEntryPoint
public interface ChanelCategoryEntryPoint {

  void injectChanelCategoryFragment(ChanelCategoryVideoFragment channelCategoryVideoFragment);
}
