/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * members of NotificationsFragment.
 */
package home;

import com.evvotec.englisheveryday.features.home.NotificationsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSectionFragmentInjector {
  void inject(NotificationsFragment unused);
}
