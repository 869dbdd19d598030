/*
 * Hilt entry point installed in the fragment component; the base class casts its component to it
 * to inject ChoiceDialogFragment.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChoiceDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChoiceDialogInjector {
  void inject(ChoiceDialogFragment chosenDialog);
}
