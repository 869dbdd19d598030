/*
 * Hilt entry point on the fragment component that fills UserNameDialog's injected fields once the
 * component is cast to it.
 */
package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserNameDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserNameDialogInjector {
  void injectMembers(UserNameDialog userNameDialog);
}
