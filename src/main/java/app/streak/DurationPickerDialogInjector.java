/*
 * Hilt entry point in the fragment component; BaseHiltDialogFragment casts its component to this
 * type to inject a DurationPickerDialog.
 */
package app.streak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DurationPickerDialog.class)
@GeneratedEntryPoint
public interface DurationPickerDialogInjector {
  void inject(DurationPickerDialog fragment);
}
