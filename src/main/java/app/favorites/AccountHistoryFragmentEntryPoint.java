/*
 * Hilt entry point in the fragment component whose single method performs member injection into an
 * AccountHistoryFragment; its annotations tie it to that class.
 */
package app.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountHistoryFragment.class
)
@GeneratedEntryPoint
public interface AccountHistoryFragmentEntryPoint {
  void injectAccountHistoryFragment(AccountHistoryFragment fragment);
}
