/*
 * Entry point in the fragment component; BaseHiltFragment casts its component to this type to
 * inject StreakInfoDialog.
 */
package app.streak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StreakInfoDialog.class)
@GeneratedEntryPoint
public interface StreakInfoDialogInjector {
  void inject(StreakInfoDialog fragment);
}
