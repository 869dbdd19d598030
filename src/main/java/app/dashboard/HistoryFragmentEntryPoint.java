package app.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used by BaseHiltFragment to inject ReadingFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReadingFragment.class
)
@GeneratedEntryPoint
public interface HistoryFragmentEntryPoint {
  void injectHistoryFragment(ReadingFragment fragment);
}
