/*
 * Hilt entry point in the fragment component, declaring the single method through which a
 * LevelListDialog gets its dependencies injected.
 */
package app.exercise.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LevelListDialog.class
)
@GeneratedEntryPoint
public interface LevelListDialogInjector {
  void injectLevelListDialog(LevelListDialog levelListDialog);
}
