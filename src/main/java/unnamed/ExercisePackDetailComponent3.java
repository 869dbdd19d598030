package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject ExercisePackDetailFragment3 (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = ExercisePackDetailFragment3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExercisePackDetailComponent3 {
  void injectExercisePackDetailFragment3(ExercisePackDetailFragment3 exercisePackDetailFragment3);
}
