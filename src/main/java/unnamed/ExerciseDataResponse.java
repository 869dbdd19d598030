/*
 * Gson response model whose "data" object carries a list of completed exercise packs and a list of
 * learning exercise packs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.exercise.ExercisePack;

import java.util.Collections;
import java.util.List;

public class ExerciseDataResponse extends ApiResponse7 {

    @SerializedName("data")
    private ExerciseData exerciseData;

    /**
     * Null when the response had no "data" object.
     */
    public ExerciseData getExerciseData() {
        return exerciseData;
    }

    public class ExerciseData {

        @SerializedName("completedPacks")
        private List<ExercisePack> completedPacks = Collections.EMPTY_LIST;

        @SerializedName("learningPacks")
        private List<ExercisePack> learningPacks = completedPacks;

        public List<ExercisePack> getCompletedPacks() {
            return completedPacks;
        }

        public List<ExercisePack> getLearningPacks() {
            return learningPacks;
        }
    }
}
