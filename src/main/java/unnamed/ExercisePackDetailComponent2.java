package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject ExercisePackDetailFragment2 (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = ExercisePackDetailFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExercisePackDetailComponent2 {
  void injectExercisePackDetailFragment2(ExercisePackDetailFragment2 exercisePackDetailFragment2);
}
