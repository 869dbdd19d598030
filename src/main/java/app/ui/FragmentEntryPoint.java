/*
 * Hilt entry point in the fragment component. HiltBaseFragment.inject casts the generated
 * component to it to member-inject a BaseHiltFragment.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseHiltFragment.class
)
public interface FragmentEntryPoint {
  void inject(BaseHiltFragment fragment);
}
