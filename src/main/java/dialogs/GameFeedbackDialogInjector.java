/*
 * Hilt entry point on the fragment component whose injectMembers fills the injected fields of
 * GameFeedbackDialog once the component is cast to this interface.
 */
package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameFeedbackDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameFeedbackDialogInjector {
  void injectMembers(GameFeedbackDialog gameFeedbackDialog);
}
