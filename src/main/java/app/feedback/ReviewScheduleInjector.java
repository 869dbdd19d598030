/*
 * Hilt entry point installed in the fragment component, through which ReviewScheduleDialog has its
 * dependencies injected.
 */
package app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewScheduleDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewScheduleInjector {
  void inject(ReviewScheduleDialog reviewScheduleDialog);
}
