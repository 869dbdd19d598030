/*
 * Gson-mapped response in which the "data" object carries an "exercises" list. That list field is
 * initialised to an empty list rather than null.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.exercise.Exercise;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ExerciseResponse extends ApiResponse7 {
    @SerializedName("data")
    private ExerciseData exerciseData;

    public ExerciseData getExerciseData() {
        return this.exerciseData;
    }

    public class ExerciseData {
        @SerializedName("exercises")
        private List<Exercise> exercises = Collections.EMPTY_LIST;

        public List<Exercise> getExercises() {
            return this.exercises;
        }
    }
}
