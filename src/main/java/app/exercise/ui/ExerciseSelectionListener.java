/*
 * Callback for an exercise being chosen, with a flag saying whether it is a pack.
 */
package app.exercise.ui;

import com.evvotec.englisheveryday.entities.exercise.Exercise;

public interface ExerciseSelectionListener {
    void onExerciseSelected(Exercise exercise, boolean isExercisePack);
}
