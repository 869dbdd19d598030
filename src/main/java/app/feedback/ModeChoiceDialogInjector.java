/*
 * Hilt entry point installed in the fragment component, whose inject method supplies the
 * dependencies of ModeChoiceDialog.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ModeChoiceDialog.class
)
@GeneratedEntryPoint
public interface ModeChoiceDialogInjector {
  void inject(ModeChoiceDialog modeChoiceDialog);
}
