/*
 * Gson model for a response whose "data" object holds a "packs" list of SelveBex entries.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SelveBexResponse extends ApiResponse7 {
    @SerializedName("data")
    private Payload data;

    /**
     * Returns null when the JSON has no data object.
     */
    public Payload getData() {
        return data;
    }

    public class Payload {
        @SerializedName("packs")
        private List<SelveBex> vocabPacks = Collections.emptyList();

        public List<SelveBex> getVocabPacks() {
            return vocabPacks;
        }
    }
}
