/*
 * Hilt entry point in the fragment component; HiltBaseFragment casts its generated component to
 * this type to inject an InjectedFragmentOne on first attach.
 */
package app.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InjectedFragmentOne.class)
@GeneratedEntryPoint
public interface FirstFragmentInjector {
    void injectFragment(InjectedFragmentOne injectedFragmentOne);
}
