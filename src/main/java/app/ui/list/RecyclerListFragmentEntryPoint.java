/*
 * Hilt entry point in the fragment component; BaseHiltFragment.inject calls its inject method to
 * fill RecyclerListFragment.
 */
package app.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecyclerListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RecyclerListFragmentEntryPoint {
  void inject(RecyclerListFragment recyclerListFragment);
}
