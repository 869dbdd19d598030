/*
 * Holds the Gson-parsed body of an exercise pack response. The top-level data field maps to
 * ExercisePackDetail, whose getters expose the pack's id, name, thumbnail and exercises with no
 * setters.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the exercise pack request (GET v1/exercisepacks/{id}): the pack with its exercises.
 */
public class ExercisePackDetailResource extends ApiResponse7 {
    @SerializedName("data")
    private ExercisePackDetail data;

    /**
     * Null when the response body has no data field.
     */
    public ExercisePackDetail getExercisePackDetailData() {
        return data;
    }

    public static class ExercisePackDetail {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("thumb")
        private String thumb;

        /**
         * Starts as an empty list, so a response without an exercises key gives an empty list
         * rather than null. An explicit JSON null still replaces it with null.
         */
        @SerializedName("exercises")
        private List<Exercise> exercises = Collections.emptyList();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public List<Exercise> getExercises() {
            return exercises;
        }
    }
}
