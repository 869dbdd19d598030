/*
 * Hilt entry point installed in FragmentComponent whose inject method performs member injection
 * into a HomeFragment; BaseHiltFragment casts its generated component to this type.
 */
package app.home2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentInjector {
  void inject(HomeFragment fragment);
}
