/*
 * Hilt entry point installed in the fragment component: HiltFragmentBase casts its generated
 * component to this type and calls injectFragment once for each instance.
 */
package app.fragments2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListeningFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  void injectFragment(ListeningFragment unsafeCasted);
}
