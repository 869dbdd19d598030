package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the vocabulary pack requests (GET v3/vocabularies/{pack_id}, v3/vocabularies/parent/
 * {parent_id}): the pack. Stays null when the answer has no data object.
 */
public class SelveBexBundle extends ApiResponse7 {
    @SerializedName("data")
    private SelveBex data;

    public SelveBex getData() {
        return data;
    }
}
