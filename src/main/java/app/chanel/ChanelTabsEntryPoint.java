/*
 * Hilt entry point in the fragment component through which the Hilt_ChanelTabsFragment base class
 * injects ChanelTabsFragment once it is attached.
 */
package app.chanel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChanelTabsFragment.class)
@GeneratedEntryPoint
public interface ChanelTabsEntryPoint {

  void injectChanelTabsFragment(ChanelTabsFragment chanelTabsFragment);
}
