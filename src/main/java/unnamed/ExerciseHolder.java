/*
 * Gson response wrapper that reads the JSON "data" field into an Exercise, which getData returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.google.gson.annotations.SerializedName;

public class ExerciseHolder extends ApiResponse7 {
    @SerializedName("data")
    private Exercise exercise;

    public Exercise getData() {
        return exercise;
    }
}
