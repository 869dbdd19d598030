/*
 * Hilt entry point in the fragment component; HiltBaseSheetFragment casts its generated component
 * to this type to inject an InjectedFragmentThree on first attach.
 */
package app.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InjectedFragmentThree.class)
@GeneratedEntryPoint
public interface ThirdFragmentInjector {
    void injectFragment(InjectedFragmentThree injectedFragmentThree);
}
