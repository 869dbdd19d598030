package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import unnamed.ConfirmDialogFragment;

/**
 * Entry point Hilt uses to inject ConfirmDialogFragment's members through the fragment component.
 */
@OriginatingElement(
    topLevelClass = ConfirmDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmDialogInjector {
  void injectMembers(ConfirmDialogFragment confirmDialogFragment);
}
