package unnamed;

import com.evvotec.englisheveryday.entities.SuggestionNewVocab;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the suggestion words requests (GET v1/suggestionwords, v2/suggestionwords/search): the
 * suggested words.
 */
public class SuggestionWordsResponse extends ApiResponse7 {
    @SerializedName("data")
    private List<SuggestionNewVocab> data = Collections.emptyList();

    public List<SuggestionNewVocab> getData() {
        return data;
    }
}
