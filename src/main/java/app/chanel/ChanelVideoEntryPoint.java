/*
 * Hilt entry point in the fragment component; the Hilt_ChanelVideoFragment base class casts its
 * component to it to inject ChanelVideoFragment.
 */
package app.chanel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChanelVideoFragment.class)
@GeneratedEntryPoint
public interface ChanelVideoEntryPoint {

  void injectChanelVideoFragment(ChanelVideoFragment channelVideoFragment);
}
