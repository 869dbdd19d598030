package home;

import com.evvotec.englisheveryday.features.home.SelveBexListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that fills SelveBexListFragment's injected members from the fragment
 * component.
 */
@OriginatingElement(
    topLevelClass = SelveBexListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeListFragmentInjector {
  void inject(SelveBexListFragment unused);
}
