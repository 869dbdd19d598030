package app.exercise.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that lets the fragment component inject LearnModeListDialog.
 */
@InstallIn({ FragmentComponent.class})
@OriginatingElement(
    topLevelClass = LearnModeListDialog.class
)
@GeneratedEntryPoint
public interface LearnModeListDialogInjector {
  void injectLearnModeListDialog(LearnModeListDialog learnModeListDialog);
}
