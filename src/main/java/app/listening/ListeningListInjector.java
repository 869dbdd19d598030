/*
 * Hilt entry point, installed in FragmentComponent, that declares the member-injection method for
 * ListeningListFragment.
 */
package app.listening;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = ListeningListFragment.class)
public interface ListeningListInjector {
    void injectListeningList(ListeningListFragment imp);
}
