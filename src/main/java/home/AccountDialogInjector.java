/*
 * Hilt entry point in the fragment component; HiltDialogFragment.injectOnce casts its component to
 * this type to inject HowToUseDialog.
 */
package home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowToUseDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDialogInjector {
  void inject(HowToUseDialog unused);
}
