package unnamed;

import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject ExerciseDetailActivity (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = ExerciseDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExerciseDetailComponent {
  void injectExerciseDetailActivity(ExerciseDetailActivity exerciseDetailActivity);
}
