/*
 * Hilt entry point in the fragment component; HiltBaseDialogFragment casts its generated component
 * to this type to inject an InjectedFragmentTwo on first attach.
 */
package app.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InjectedFragmentTwo.class)
@GeneratedEntryPoint
public interface SecondFragmentInjector {
    void injectFragment(InjectedFragmentTwo injectedFragmentTwo);
}
