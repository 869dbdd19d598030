/*
 * Hilt entry point in the fragment component, declaring the single method through which an
 * ExercisePackFragment gets its dependencies injected.
 */
package app.exercise.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ExercisePackFragment.class
)
@GeneratedEntryPoint
public interface ExercisePackFragmentInjector {
  void injectExercisePackFragment(ExercisePackFragment exercisePackFragment);
}
