package unnamed;

import com.evvotec.englisheveryday.entities.exercise.ExercisePack;

import java.util.Collections;
import java.util.List;

public class ExerciseDataResponse extends ApiResponse7 {

    @JsonName("data")
    private ExerciseData exerciseData;

    public ExerciseData getExerciseData() {
        return exerciseData;
    }

    public class ExerciseData {

        @JsonName("completedPacks")
        private List<ExercisePack> completedPacks = Collections.EMPTY_LIST;

        @JsonName("learningPacks")
        private List<ExercisePack> learningPacks = completedPacks;

        public List<ExercisePack> getCompletedPacks() {
            return completedPacks;
        }

        public List<ExercisePack> getLearningPacks() {
            return learningPacks;
        }
    }
}
