/*
 * Hilt entry point on the fragment component; casting the component to this interface and calling
 * injectMembers fills EditAccountFragment's injected fields.
 */
package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import unnamed.EditAccountFragment;

@OriginatingElement(
    topLevelClass = EditAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImagePickerDialogInjector {
  void injectMembers(EditAccountFragment editAccountFragment);
}
