package unnamed;

import com.evvotec.englisheveryday.entities.ChemStory;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the story detail request (GET v1/chemstories/{id}): the story. Stays null when the
 * answer has no data object.
 */
public class ChemStoryResponse extends ApiResponse7 {
    @SerializedName("data")
    private ChemStory data;

    public ChemStory getData() {
        return data;
    }
}
