package unnamed;

import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the word info request (GET v2/words/info): the word's short dictionary entry. Stays
 * null when the answer has no data object.
 */
public class ShortDictResponse extends ApiResponse7 {
    @SerializedName("data")
    private ShortDictData data;

    public ShortDictData getData() {
        return data;
    }
}
