package app.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used by BaseHiltFragment to inject OxfordPage.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OxfordPage.class
)
@GeneratedEntryPoint
public interface HistoryFragmentEntryPoint {
  void injectHistoryFragment(OxfordPage fragment);
}
