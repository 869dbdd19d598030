/*
 * Hilt entry point, installed in FragmentComponent, declaring the member-injection method for
 * PackDetailFragment.
 */
package app.listening;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = PackDetailFragment.class)
public interface PackDetailInjector {
    void injectPackDetail(PackDetailFragment imp);
}
